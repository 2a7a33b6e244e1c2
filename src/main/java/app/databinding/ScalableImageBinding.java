package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.scaleimageview.ScalableImageView;

public abstract class ScalableImageBinding extends ViewDataBinding {
    /**
     * Both view arguments are accepted but stored nowhere. Only the root view reaches the base
     * class.
     */
    public ScalableImageBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ScalableImageView scalableImageView) {
        super(obj, view, i);
    }
}
