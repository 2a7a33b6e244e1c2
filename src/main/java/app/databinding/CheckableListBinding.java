/*
 * Exposes the views of a checkable list row under two sets of names, generic ones and the layout's
 * own ids. Most pairs point at the same view object, so a change through either name affects one
 * widget. A subclass supplies setText, which receives the row's text value, and setAvatar passes
 * its argument on to it.
 */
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

    /**
     * Not assigned anywhere in this class.
     */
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

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final CheckBox cbProgram;
    public final RelativeLayout containerMain;
    public final View disableBackground;
    public final AppCompatImageView ivDelete;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvProgramActivity;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final CheckBox cbDummy;
    public final LinearLayout containerInfoProgram;

    /**
     * The two CheckBox arguments are kept apart: the first is reachable only as cbDummy, while the
     * second is both checkBox and cbProgram. Every other argument goes into one generic field and
     * one layout-name field; for example, appCompatTextView3 is both detailView and tvTitle.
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
        this.cbProgram = checkBox2;
        this.containerMain = relativeLayout;
        this.disableBackground = view2;
        this.ivDelete = appCompatImageView;
        this.tvPrice = appCompatTextView;
        this.tvProgramActivity = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
        this.cbDummy = checkBox;
        this.containerInfoProgram = linearLayout;
    }

    /**
     * Subclasses implement this. setAvatar routes through it, so overriding setText also changes
     * what setAvatar does.
     */
    public abstract void setText(String text);

    // The layout's variable is named avatar; setText loads it into the avatar image.
    public void setAvatar(String avatar) {
        setText(avatar);
    }
}
