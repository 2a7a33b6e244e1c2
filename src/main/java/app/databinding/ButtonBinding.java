package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one button besides the base binding state.
 */
public abstract class ButtonBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnOpenPdf;

    public ButtonBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatButton actionButton) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.btnOpenPdf = actionButton;
    }
}
