package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {
    public final TextInputEditText input;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TextInputEditText etCurrency;

    /**
     * Keeps only the text field; the root view goes to the superclass constructor.
     */
    public TextInputBinding(Object object, View view, int n, TextInputEditText textInputEditText) {
        super(object, view, n);
        this.input = textInputEditText;
        this.etCurrency = textInputEditText;
    }
}
