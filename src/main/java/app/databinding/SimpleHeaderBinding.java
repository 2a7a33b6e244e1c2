package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no view fields, so callers reach its views through the root view.
 */
public abstract class SimpleHeaderBinding extends ViewDataBinding {
    public SimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView expandImage, androidx.appcompat.widget.AppCompatTextView text1, androidx.appcompat.widget.AppCompatTextView text2
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
