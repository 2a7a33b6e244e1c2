package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base with an image, a list and two text views, stored in argument order; i2 is the
 * observed-field count.
 */
public abstract class ImageListBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivClose;
    public final RecyclerView recyclerview;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ImageListBinding(Object obj, View view, int i2, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
        this.ivClose = appCompatImageView;
        this.recyclerview = recyclerView;
        this.tvDescription = appCompatTextView;
        this.tvTitle = appCompatTextView2;
    }
}
