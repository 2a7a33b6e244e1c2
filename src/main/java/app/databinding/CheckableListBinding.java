package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.widget.RoundRectImageView;

public abstract class CheckableListBinding extends ViewDataBinding {

    public String text;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final RelativeLayout layout;
    public final View divider;
    public final RoundRectImageView avatar;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;

    /**
     * Two check boxes are passed, but only the second is stored as checkBox; the first is dropped.
     * The rest map in parameter order, with the three text views becoming title, subtitle and
     * detail.
     */
    public CheckableListBinding(Object object, View view, int n, CheckBox checkBox, CheckBox checkBox2, LinearLayout linearLayout, RelativeLayout relativeLayout, View view2, RoundRectImageView roundRectImageView, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(object, view, n);
        this.checkBox = checkBox2;
        this.container = linearLayout;
        this.layout = relativeLayout;
        this.divider = view2;
        this.avatar = roundRectImageView;
        this.icon = appCompatImageView;
        this.list = recyclerView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.detailView = appCompatTextView3;
    }

    /**
     * Subclasses decide how the text value is stored and whether it triggers a rebind.
     */
    public abstract void setText(String text);
}
