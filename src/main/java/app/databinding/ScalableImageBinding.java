package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.scaleimageview.ScalableImageView;

public abstract class ScalableImageBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView btnClose;
    public final ScalableImageView dialogImageview;

    /**
     * Both view arguments are accepted but stored nowhere. Only the root view reaches the base
     * class.
     */
    public ScalableImageBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ScalableImageView scalableImageView) {
        super(obj, view, i);
        this.btnClose = appCompatImageView;
        this.dialogImageview = scalableImageView;
    }
}
