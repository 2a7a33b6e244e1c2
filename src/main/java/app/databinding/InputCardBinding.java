package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Card holding a text input. The image view argument is accepted but not stored.
 */
public abstract class InputCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextInputEditText inputText;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TextInputEditText etDate;
    public final AppCompatImageView icon;

    public InputCardBinding(final Object bindingComponent, final View view, final int localFieldCount, final CardView cardView, final TextInputEditText inputText, final AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.inputText = inputText;
        this.etDate = inputText;
        this.icon = appCompatImageView;
    }
}
