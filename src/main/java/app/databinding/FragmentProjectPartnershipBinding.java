/*
 * Holds direct references to the views of a screen with an app bar, a toolbar, two spinners, a
 * swipe-refresh area and four included layouts, each passed once by a generated subclass and
 * stored under a descriptive name and again under its layout name. Some views also get a third
 * alias, containerEmptyList, profileIncluded and footerIncluded, for the code that reads them. The
 * four includes are registered as contained bindings so their rebinds run through this one. The
 * viewModel field is the one mutable member and is meant to be given through the abstract
 * setViewModel, which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.partner.project.search.ProjectPartnershipFragment.BackHandler;

public abstract class FragmentProjectPartnershipBinding extends ViewDataBinding {

    /**
     * Not final: it starts null and is replaced through setViewModel, and click handlers read it
     * at click time, so a null value must be allowed for.
     */
    public BackHandler viewModel;
    public final AppBarLayout appBar;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton shareButton;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView logoView;
    public final AppCompatImageView avatarView;
    public final EmptySearchIncludeBinding headerInclude;
    public final RecyclerListIncludeBinding footerInclude;
    public final CoordinatorLayout coordinator;
    public final AppCompatImageView bannerView;
    public final SearchFieldIncludeBinding contentInclude;
    public final Spinner spinnerFrom;
    public final Spinner spinnerTo;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView emptyText;
    public final Toolbar toolbar;
    public final AppCompatTextView subtitleText;
    public final RelativeLayout rootLayout;
    public final ViewStateBinding toolbarInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerListIncludeBinding layoutList;
    public final CoordinatorLayout containerMain;
    public final AppCompatImageView ivCover;
    public final SearchFieldIncludeBinding layoutSearch;
    public final Spinner spFilterFieldStudy;
    public final Spinner spFilterYearLevel;
    public final SwipeRefreshLayout srSearch;
    public final AppCompatTextView title;
    public final AppCompatTextView tvTitle;
    public final RelativeLayout tvToolbarTitle;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout7;
    public final EmptySearchIncludeBinding layoutEmptySearch;

    // The same views under the names the callers read them by.
    public final EmptySearchIncludeBinding containerEmptyList;
    public final ViewStateBinding profileIncluded;
    public final RecyclerListIncludeBinding footerIncluded;

    /**
     * Argument order does not follow field order: firstPicker fills spinnerFrom and
     * spFilterFieldStudy, secondPicker fills spinnerTo and spFilterYearLevel, and upperLayout and
     * lowerLayout are kept only as constraintLayout5 and constraintLayout7.
     */
    public FragmentProjectPartnershipBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageButton shareButton, AppCompatImageButton menuButton, AppCompatImageButton closeButton, AppCompatImageView logoView, AppCompatImageView avatarView, ConstraintLayout upperLayout, ConstraintLayout lowerLayout, EmptySearchIncludeBinding headerInclude, RecyclerListIncludeBinding footerInclude, CoordinatorLayout coordinator, AppCompatImageView bannerView, SearchFieldIncludeBinding contentInclude, Spinner firstPicker, Spinner secondPicker, SwipeRefreshLayout swipeToRefresh, AppCompatTextView textPlaceholder, Toolbar toolbar, AppCompatTextView subtitle, RelativeLayout topContainer, ViewStateBinding toolbar1) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.avatarView = avatarView;
        this.headerInclude = headerInclude;
        // Each of the four includes is registered right after its field is set, because
        // setContainedBinding reads the field; registering links the child so its rebind requests
        // are routed through this binding.
        this.setContainedBinding(this.headerInclude);
        this.footerInclude = footerInclude;
        this.setContainedBinding(this.footerInclude);
        this.coordinator = coordinator;
        this.bannerView = bannerView;
        this.contentInclude = contentInclude;
        this.setContainedBinding(this.contentInclude);
        this.spinnerFrom = firstPicker;
        this.spinnerTo = secondPicker;
        this.refreshLayout = swipeToRefresh;
        // textPlaceholder ends up as both emptyText and title, and subtitle as both subtitleText
        // and tvTitle, so a name in one group does not tell which view the same-sounding name in
        // another group holds.
        this.emptyText = textPlaceholder;
        this.toolbar = toolbar;
        this.subtitleText = subtitle;
        this.rootLayout = topContainer;
        this.toolbarInclude = toolbar1;
        this.setContainedBinding(this.toolbarInclude);
        this.layoutList = footerInclude;
        this.containerMain = coordinator;
        this.ivCover = bannerView;
        this.layoutSearch = contentInclude;
        this.spFilterFieldStudy = firstPicker;
        this.spFilterYearLevel = secondPicker;
        this.srSearch = swipeToRefresh;
        this.title = textPlaceholder;
        this.tvTitle = subtitle;
        this.tvToolbarTitle = topContainer;
        this.viewState = toolbar1;
        this.constraintLayout5 = upperLayout;
        this.constraintLayout7 = lowerLayout;
        this.layoutEmptySearch = headerInclude;
        // These aliases copy fields set earlier and must stay below them, since Java rejects
        // reading a blank final field through this before it is assigned.
        this.containerEmptyList = this.headerInclude;
        this.profileIncluded = this.toolbarInclude;
        this.footerIncluded = this.footerInclude;
    }
    /**
     * Implementations store the handler and request a rebind; the subclass reads it when a click
     * arrives.
     */
    public abstract void setViewModel(BackHandler viewModel);

}
