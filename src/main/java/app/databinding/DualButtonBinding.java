package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * btnPositive and btnNegative share a type, so argument order alone decides which is which.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
    public final AppCompatButton btnPositive, btnNegative;

    public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnPositive,
            AppCompatButton btnNegative
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }
}
