/*
 * Holds the views of a search-child screen for data binding. Each constructor argument is stored
 * in a primary field, again under one or two alias names, or, for emptyText and headerLayout, only
 * under an alias. toolbarInclude is the only nested binding, and it is registered as contained so
 * that it binds as part of this one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchChildBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final AppCompatTextView titleText;
    /**
     * searchBar holds the subfooterLayout argument, while containerSearch holds the separate
     * searchBar argument, so these two names refer to different layouts.
     */
    public final RelativeLayout searchBar;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView voiceIcon;
    public final AppCompatImageView filterIcon;
    public final AppCompatTextView resultCount;
    public final ViewStateBinding toolbarInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnAddChild;
    public final AppCompatTextView containerEmptySearch;
    public final RelativeLayout containerSearch;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvName;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView customTextView;
    public final AppCompatImageView ivSearch;
    public final View viewDivider;

    /**
     * Parameter names do not match the field names. emptyText and headerLayout reach only
     * customTextView and viewDivider, and the heading text view is stored as both titleText and
     * containerEmptySearch.
     */
    public FragmentSearchChildBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatTextView heading, RelativeLayout subfooterLayout, RelativeLayout searchBar, AppCompatTextView emptyText, AppCompatEditText searchText, AppCompatImageView clearText, AppCompatImageView speech, AppCompatImageView filterIcon, AppCompatTextView result, View headerLayout, ViewStateBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = button;
        this.titleText = heading;
        this.searchBar = subfooterLayout;
        this.searchInput = searchText;
        this.clearIcon = clearText;
        this.voiceIcon = speech;
        this.filterIcon = filterIcon;
        this.resultCount = result;
        this.toolbarInclude = toolbar;
        // Marks toolbarInclude as contained in this binding, so it is bound as part of this
        // binding rather than on its own.
        this.setContainedBinding(this.toolbarInclude);
        this.btnAddChild = button;
        this.containerEmptySearch = heading;
        this.containerSearch = searchBar;
        this.etSearch = searchText;
        // ivAvatar aliases clearText and ivClose aliases speech, so callers using these names get
        // the clear and voice icons.
        this.ivAvatar = clearText;
        this.ivClose = speech;
        this.tvName = result;
        this.viewState = toolbar;
        this.customTextView = emptyText;
        this.ivSearch = filterIcon;
        this.viewDivider = headerLayout;
    }

}
