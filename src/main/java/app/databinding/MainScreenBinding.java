package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.institution.products.BackPressCallback;

/**
 * Abstract main screen binding: app bar, toolbar, search, filter spinners and four included
 * layouts.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
    /**
     * Current view model, written through the subclass's setViewModel.
     */
    public BackPressCallback viewModel;

    public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatImageButton btnBack, androidx.appcompat.widget.AppCompatImageButton btnShare
        , androidx.appcompat.widget.AppCompatImageButton btnSort, androidx.appcompat.widget.AppCompatImageButton btnTune, androidx.appcompat.widget.AppCompatImageButton btnSearch
        , androidx.appcompat.widget.AppCompatImageView imageLogo, androidx.appcompat.widget.AppCompatImageView imgBackBanner
        , androidx.constraintlayout.widget.ConstraintLayout llfilter, androidx.constraintlayout.widget.ConstraintLayout llSearch
        , RelativeTitleBinding includedTitle, RecyclerContainerBinding includeFilter
        , androidx.coordinatorlayout.widget.CoordinatorLayout container, android.widget.ImageView imageListPic
        , SearchBarBinding2 includeSearchBar, android.widget.Spinner spinnerList1, android.widget.Spinner spinnerList2
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView tvTitleHeader
        , androidx.appcompat.widget.AppCompatTextView tvRole, android.widget.RelativeLayout topHeader
        , ProfileContentBinding includedLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be set once here. Role names often differ from ids, so check this
        // list before renaming.
        this.appBar = appBar;
        this.backImage = backImage;
        this.backButton = btnBack;
        this.shareButton = btnShare;
        // The names cross over: btnSort becomes filterButton and btnTune becomes sortButton.
        this.filterButton = btnSort;
        this.sortButton = btnTune;
        this.searchButton = btnSearch;
        this.logoImage = imageLogo;
        this.bannerImage = imgBackBanner;
        // includedTitle is exposed as includedHeader and linked so its rebind requests forward to
        // this binding.
        this.includedHeader = includedTitle;
        if (includedTitle != null) {
            setContainedBinding(includedTitle);
        }
        this.includedFilter = includeFilter;
        // includeFilter is stored as includedFilter and gets the same back link when present.
        if (includeFilter != null) {
            setContainedBinding(includeFilter);
        }
        this.coordinatorLayout = container;
        this.avatarImage = imageListPic;
        this.includedSearch = includeSearchBar;
        // includeSearchBar becomes includedSearch, linked back like the other includes.
        if (includeSearchBar != null) {
            setContainedBinding(includeSearchBar);
        }
        this.leftSpinner = spinnerList1;
        this.rightSpinner = spinnerList2;
        this.refreshLayout = swipeContainer;
        // title becomes titleView, tvTitleHeader becomes subtitleView and tvRole becomes
        // footerView.
        this.titleView = title;
        this.toolbar = toolbar;
        this.subtitleView = tvTitleHeader;
        this.footerView = tvRole;
        this.headerLayout = topHeader;
        this.includedFooter = includedLayout;
        // includedLayout is exposed as includedFooter. The null check covers a layout without it.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
    }
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageButton shareButton;
    public final androidx.appcompat.widget.AppCompatImageButton filterButton;
    public final androidx.appcompat.widget.AppCompatImageButton sortButton;
    public final androidx.appcompat.widget.AppCompatImageButton searchButton;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    public final RelativeTitleBinding includedHeader;
    public final RecyclerContainerBinding includedFilter;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ImageView avatarImage;
    public final SearchBarBinding2 includedSearch;
    public final android.widget.Spinner leftSpinner;
    public final android.widget.Spinner rightSpinner;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;
    public final android.widget.RelativeLayout headerLayout;
    public final ProfileContentBinding includedFooter;

    public abstract void setViewModel(BackPressCallback ViewModel);
}
