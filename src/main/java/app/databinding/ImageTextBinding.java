/*
 * Abstract holder for a row of one image, one image button and three text views inside a relative
 * layout. The constructor stores each view under a generic field and a layout-named field, so
 * either name reaches the same object; the relative layout gets only the layout name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatImageButton imageButton;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerMain;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageButton ivDelete;
    public final AppCompatTextView tvConfirm;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvName;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ImageTextBinding(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, localFieldCount);
        // Pairing follows parameter position: the first text view becomes tvConfirm, the second
        // tvEmail and the third tvName.
        this.imageView = appCompatImageView;
        this.imageButton = appCompatImageButton;
        this.textView = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.textView3 = appCompatTextView3;
        // containerMain has no generic twin; it is the first view parameter, ahead of the image.
        this.containerMain = relativeLayout;
        this.ivAvatar = appCompatImageView;
        this.ivDelete = appCompatImageButton;
        this.tvConfirm = appCompatTextView;
        this.tvEmail = appCompatTextView2;
        this.tvName = appCompatTextView3;
    }
}
