package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one text view besides the base binding state.
 */
public abstract class TextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public TextBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.tvTitle = titleText;
    }
}
