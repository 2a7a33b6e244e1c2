package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * btnPositive and btnNegative share a type, so argument order alone decides which is which.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
    public final AppCompatButton btnPositive, btnNegative;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnAbort;
    public final AppCompatButton btnSaveUser;

    // The same views under the names the callers read them by.
    public final AppCompatButton buttonAction;
    public final AppCompatButton rootLayout;

    public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnPositive,
            AppCompatButton btnNegative
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
        this.btnAbort = btnPositive;
        this.btnSaveUser = btnNegative;
        this.buttonAction = this.btnPositive;
        this.rootLayout = this.btnNegative;
    }
}
