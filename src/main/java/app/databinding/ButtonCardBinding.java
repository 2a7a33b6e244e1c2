package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final RelativeLayout container;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnDelete;
    public final RelativeLayout containerMain;
    public final AppCompatTextView tvMessage;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivSnackbar;

    // The same views under the names the callers read them by.
    public final AppCompatButton buttonAction;

    /**
     * Only button and container are kept. The image and text views are not reachable here.
     */
    public ButtonCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button,
            RelativeLayout container, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.btnDelete = button;
        this.containerMain = container;
        this.tvMessage = textView;
        this.ivSnackbar = imageView;
        this.buttonAction = this.button;
    }
}
