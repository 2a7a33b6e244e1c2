/*
 * Holds an item's views under generic names and under the layout's id-based names. Each pair
 * refers to one view object, except container, which has a single name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.widget.RoundRectImageView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RoundRectImageView imageView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RoundRectImageView ivAvatar;
    public final RecyclerView rvAddon;
    public final AppCompatTextView tvAddon;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ListLayoutBinding(Object obj, View view, int i2, LinearLayout linearLayout, RoundRectImageView roundRectImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // i2 is the count of observed fields a subclass reports.
        super(obj, view, i2);
        this.container = linearLayout;
        this.imageView = roundRectImageView;
        this.recyclerView = recyclerView;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
        this.thirdTextView = appCompatTextView3;
        // The aliases match by position: imageView is ivAvatar, recyclerView is rvAddon,
        // firstTextView is tvAddon, secondTextView is tvPrice and thirdTextView is tvTitle. A
        // change made through one name shows through the other.
        this.ivAvatar = roundRectImageView;
        this.rvAddon = recyclerView;
        this.tvAddon = appCompatTextView;
        this.tvPrice = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
    }
}
