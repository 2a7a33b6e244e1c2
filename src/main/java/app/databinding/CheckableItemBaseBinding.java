/*
 * Holds the views of a checkable row that contains a nested RecyclerView. Most of them are exposed
 * twice: once under generic names marked non-null, and once under layout-specific aliases that
 * point at the very same objects. The constructor fills both sets from its arguments and does
 * nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.CheckBox cbCartCreator;
    /**
     * Refers to the same View object as divider, so a change made through either name shows
     * through the other.
     */
    public final android.view.View disableBackground;
    public final androidx.appcompat.widget.AppCompatTextView tvCreatorName;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtotal;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.RelativeLayout containerCreator;
    /**
     * Unlike the other aliases, this one takes its own constructor argument, extraView, which has
     * no generic-named counterpart.
     */
    public final android.view.View viewSparator;

    /**
     * Arguments are stored by position. Passing titleView and subtitleView in swapped order would
     * silently swap both the generic fields and the tvCreatorName and tvSubtotal aliases.
     */
    public CheckableItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount, android.widget.CheckBox checkBox, android.widget.RelativeLayout container, android.view.View divider, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, android.view.View extraView) {
        super(_bindingComponent, _root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cbCartCreator = checkBox;
        this.disableBackground = divider;
        this.tvCreatorName = titleView;
        this.tvSubtotal = subtitleView;
        this.containerCreator = container;
        this.viewSparator = extraView;
    }
}
