/*
 * Holds the views of the institution screen and a plain viewModel field typed as a back-press
 * callback. The constructor takes each view by position and stores it under a descriptive name. It
 * registers every non-null included binding as contained in this one, then assigns the same
 * objects again to the layout's names and to the names callers use. A view can therefore sit in up
 * to three fields; for example, the swipe container is both refreshLayout and srSearch. The final
 * fields are declared after the constructor, which Java permits because each is assigned there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.institution.products.InstitutionSearchFragment.BackPressCallback;

/**
 * Abstract binding of the institution screen (fragment_institution): app bar, toolbar, search, filter spinners and four included
 * layouts.
 */
public abstract class FragmentInstitutionBinding extends ViewDataBinding {
    public BackPressCallback viewModel;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;
    public final RecyclerContainerBinding layoutList;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout containerMain;
    public final android.widget.ImageView ivAvatar;
    public final LayoutSearchBinding layoutSearch;
    public final android.widget.Spinner spFilterFieldStudy;
    public final android.widget.Spinner spFilterYearLevel;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srSearch;
    public final androidx.appcompat.widget.AppCompatTextView tvAbstract;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final android.widget.RelativeLayout tvToolbarTitle;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    public final RelativeTitleBinding layoutEmptySearch;

    // The same views under the names the callers read them by.
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final RelativeTitleBinding containerEmptyList;

    /**
     * Parameters map to fields by assignment, not by name: btnSort becomes filterButton and
     * btnTune becomes sortButton, while llfilter and llSearch are kept only as constraintLayout5
     * and constraintLayout7.
     */
    public FragmentInstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatImageButton btnBack, androidx.appcompat.widget.AppCompatImageButton btnShare
        , androidx.appcompat.widget.AppCompatImageButton btnSort, androidx.appcompat.widget.AppCompatImageButton btnTune, androidx.appcompat.widget.AppCompatImageButton btnSearch
        , androidx.appcompat.widget.AppCompatImageView imageLogo, androidx.appcompat.widget.AppCompatImageView imgBackBanner
        , androidx.constraintlayout.widget.ConstraintLayout llfilter, androidx.constraintlayout.widget.ConstraintLayout llSearch
        , RelativeTitleBinding includedTitle, RecyclerContainerBinding includeFilter
        , androidx.coordinatorlayout.widget.CoordinatorLayout container, android.widget.ImageView imageListPic
        , LayoutSearchBinding includeSearchBar, android.widget.Spinner spinnerList1, android.widget.Spinner spinnerList2
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView tvTitleHeader
        , androidx.appcompat.widget.AppCompatTextView tvRole, android.widget.RelativeLayout topHeader
        , LoadingErrorShimmerBinding includedLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backImage = backImage;
        this.backButton = btnBack;
        this.shareButton = btnShare;
        this.filterButton = btnSort;
        this.sortButton = btnTune;
        this.searchButton = btnSearch;
        this.logoImage = imageLogo;
        this.bannerImage = imgBackBanner;
        this.includedHeader = includedTitle;
        // An include may arrive null; its field then stays null and nothing is registered. The
        // same check guards the other three includes.
        if (includedTitle != null) {
            setContainedBinding(includedTitle);
        }
        this.includedFilter = includeFilter;
        if (includeFilter != null) {
            setContainedBinding(includeFilter);
        }
        this.coordinatorLayout = container;
        this.avatarImage = imageListPic;
        this.includedSearch = includeSearchBar;
        if (includeSearchBar != null) {
            setContainedBinding(includeSearchBar);
        }
        this.leftSpinner = spinnerList1;
        this.rightSpinner = spinnerList2;
        this.refreshLayout = swipeContainer;
        this.titleView = title;
        this.toolbar = toolbar;
        this.subtitleView = tvTitleHeader;
        this.footerView = tvRole;
        this.headerLayout = topHeader;
        this.includedFooter = includedLayout;
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        this.appCompatImageView4 = backImage;
        this.layoutList = includeFilter;
        this.containerMain = container;
        this.ivAvatar = imageListPic;
        this.layoutSearch = includeSearchBar;
        this.spFilterFieldStudy = spinnerList1;
        this.spFilterYearLevel = spinnerList2;
        this.srSearch = swipeContainer;
        this.tvAbstract = tvTitleHeader;
        this.tvTitle = tvRole;
        this.tvToolbarTitle = topHeader;
        // The loading and error include is reachable as both includedFooter and viewState.
        this.viewState = includedLayout;
        this.constraintLayout5 = llfilter;
        this.constraintLayout7 = llSearch;
        // includedTitle fills three fields: includedHeader, layoutEmptySearch and, below,
        // containerEmptyList.
        this.layoutEmptySearch = includedTitle;
        // Reads titleView, so it must follow that assignment; placed earlier it would copy null.
        this.title = this.titleView;
        this.containerEmptyList = this.includedHeader;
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
    public final LayoutSearchBinding includedSearch;
    public final android.widget.Spinner leftSpinner;
    public final android.widget.Spinner rightSpinner;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;
    public final android.widget.RelativeLayout headerLayout;
    public final LoadingErrorShimmerBinding includedFooter;

    /**
     * Has no body here; viewModel changes only if an implementation or a caller writes it.
     */
    public abstract void setViewModel(BackPressCallback ViewModel);
}
