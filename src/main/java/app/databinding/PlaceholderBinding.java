package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields; only the root and observed-field count are passed up.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final View v2;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final View v1;
    public final View v3;

    public PlaceholderBinding(Object obj, View view, int i2, View view2, View view3, View view4) {
        super(obj, view, i2);
        this.v2 = view3;
        this.v1 = view2;
        this.v3 = view4;
    }
}
