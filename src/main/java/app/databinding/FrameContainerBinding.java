package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    // can be null
    public final LinearTextBinding layoutBar;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FrameLayout containerFragment;

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutContainer, LinearTextBinding layoutBar
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.layoutBar = layoutBar;
        // layoutBar may be null. It is linked back only when present, and callers must check it
        // first.
        if (layoutBar != null)
            setContainedBinding(layoutBar);
        this.containerFragment = layoutContainer;
    }
}
