package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields; only the root and observed-field count are passed up.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
    public PlaceholderBinding(Object obj, View view, int i2, View view2, View view3, View view4) {
        super(obj, view, i2);
    }
}
