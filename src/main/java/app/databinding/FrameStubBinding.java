package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * FrameLayout wrapper with no view fields. Use the root view instead.
 */
public abstract class FrameStubBinding extends ViewDataBinding {
    public FrameStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
