/*
 * Holds the views of a search screen for subclasses that inflate it: a toolbar, a search field, a
 * refresh layout and three included bindings. It also carries a PlaceholderListener view model,
 * set through setViewModel. Most views are stored under two field names that refer to the same
 * object, and each include is registered as contained in this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import institution.list.InstitutionListFragment.PlaceholderListener;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    /**
     * Written through the abstract setViewModel; nothing in this class reads it.
     */
    public PlaceholderListener viewModel;
    public final AppCompatImageButton backButton;
    public final EmptySearchIncludeBinding searchBinding;
    public final RecyclerListIncludeBinding filterBinding;
    public final RelativeLayout headerLayout;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView closeIcon;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView emptyText;
    public final ViewStateBinding toolbarInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerListIncludeBinding layoutList;
    public final RelativeLayout containerSearch;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView ivClose;
    public final SwipeRefreshLayout srSearch;
    public final RelativeLayout toolbar;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final EmptySearchIncludeBinding layoutEmptySearch;
    public final LinearLayout containerText;
    public final AppCompatImageView ivSearch;
    public final AppCompatTextView tvInstitutionType;
    public final View viewDivider;

    /**
     * Parameters are matched by position, and their names differ from the fields. clear becomes
     * clearIcon and ivClose, while close becomes closeIcon and ivSearch. bottom becomes
     * headerLayout, top becomes containerSearch, and empty becomes both emptyText and
     * tvInstitutionType.
     */
    public SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageButton back, EmptySearchIncludeBinding inputFilter, RecyclerListIncludeBinding inputView, RelativeLayout bottom, RelativeLayout top, LinearLayout layout, AppCompatEditText search, AppCompatImageView clear, AppCompatImageView close, SwipeRefreshLayout refresher, AppCompatTextView title, RelativeLayout middleContainer, AppCompatTextView empty, View divider, ViewStateBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = back;
        this.searchBinding = inputFilter;
        // Registering each include as contained passes the rebind requests it makes up to this
        // binding.
        this.setContainedBinding(this.searchBinding);
        this.filterBinding = inputView;
        this.setContainedBinding(this.filterBinding);
        this.headerLayout = bottom;
        this.searchInput = search;
        this.clearIcon = clear;
        this.closeIcon = close;
        this.refreshLayout = refresher;
        this.titleText = title;
        this.emptyText = empty;
        this.toolbarInclude = toolbar;
        this.setContainedBinding(this.toolbarInclude);
        this.layoutList = inputView;
        this.containerSearch = top;
        this.etSearch = search;
        this.ivClose = clear;
        this.srSearch = refresher;
        // The toolbar field takes the middleContainer layout, not the toolbar parameter.
        this.toolbar = middleContainer;
        // Here toolbar is the ViewStateBinding parameter, which shadows the field set on the line
        // above. So viewState is the same binding as toolbarInclude, not the RelativeLayout.
        this.viewState = toolbar;
        this.layoutEmptySearch = inputFilter;
        this.containerText = layout;
        this.ivSearch = close;
        this.tvInstitutionType = empty;
        this.viewDivider = divider;
    }
    /**
     * Abstract; each concrete subclass decides how the view model is stored and applied.
     */
    public abstract void setViewModel(PlaceholderListener viewModel);

}
