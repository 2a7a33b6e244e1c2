package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView countView;
    public final AppCompatTextView noteView;

    /**
     * Keeps the linear layout and the first eight text views, in parameter order. The relative
     * layout, the image view, the plain view and the ninth to eleventh text views are accepted but
     * not stored, so code needing them must find them another way.
     */
    public SummaryBinding(Object object, View view, int n, LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        super(object, view, n);
        this.container = linearLayout;
        this.titleView = appCompatTextView;
        this.priceView = appCompatTextView2;
        this.subtitleView = appCompatTextView3;
        this.statusView = appCompatTextView4;
        this.dateView = appCompatTextView5;
        this.amountView = appCompatTextView6;
        this.countView = appCompatTextView7;
        this.noteView = appCompatTextView8;
    }
}
