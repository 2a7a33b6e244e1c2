package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * FrameLayout wrapper with no view fields. Use the root view instead.
 */
public abstract class FrameStubBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FrameLayout frameContainer;

    public FrameStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frameContainer = layoutContainer;
    }
}
