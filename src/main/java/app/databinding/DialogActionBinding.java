package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the action dialog layout binding; a concrete subclass supplies the view wiring
 * and the binding logic.
 */
public abstract class DialogActionBinding extends ViewDataBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnNegative;
    public final AppCompatButton btnPositive;
    public final AppCompatImageView dialogImageview;
    public final AppCompatTextView dialogMessage;
    public final AppCompatTextView dialogTitle;

    public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton buttonFirst, AppCompatButton buttonSecond,
                               AppCompatImageView imageIcon, AppCompatTextView textTitle, AppCompatTextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnNegative = buttonFirst;
        this.btnPositive = buttonSecond;
        this.dialogImageview = imageIcon;
        this.dialogMessage = textTitle;
        this.dialogTitle = textMessage;
    }



}
