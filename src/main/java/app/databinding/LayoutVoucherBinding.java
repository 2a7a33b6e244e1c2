/*
 * Holds the views of a voucher layout, and each view can be reached under two names: a name for
 * its position and the name the layout gives it. The constructor fills both names from the same
 * argument, so, for example, firstImageView and ivCancel are one view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVoucherBinding extends ViewDataBinding {
    public final AppCompatImageView firstImageView;

    public final AppCompatImageView secondImageView;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    /**
     * Takes the second RelativeLayout argument, while containerMain takes the first, so these two
     * names refer to different layouts.
     */
    public final RelativeLayout container;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerMain;
    public final AppCompatImageView ivCancel;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvVoucherCode;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivOutline;
    /**
     * This is the only name for the third image argument; no position name points to it.
     */
    public final AppCompatImageView ivReferral;

    /**
     * The arguments are grouped by kind: two layouts, then three images, then three texts. Each
     * field takes the argument at the position shown in the assignments below.
     */
    public LayoutVoucherBinding(Object obj, View view, int i2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i2);
        this.container = relativeLayout2;
        this.firstImageView = appCompatImageView;
        this.secondImageView = appCompatImageView2;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
        this.thirdTextView = appCompatTextView3;
        this.containerMain = relativeLayout;
        this.ivCancel = appCompatImageView;
        this.tvMessage = appCompatTextView;
        this.tvTitle = appCompatTextView2;
        this.tvVoucherCode = appCompatTextView3;
        this.ivOutline = appCompatImageView2;
        this.ivReferral = appCompatImageView3;
    }
}
