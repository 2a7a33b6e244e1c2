package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base keeping only the LinearLayout as container; i2 is the observed-field count.
 */
public abstract class LinearTextBinding extends ViewDataBinding {

    public final LinearLayout container;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvTextError;

    public LinearTextBinding(Object obj, View view, int i2, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.container = linearLayout;
        this.tvTextError = appCompatTextView;
    }
}
