/*
 * Holds the views of a screen with an app bar, a refreshable area and five included layouts, and
 * exposes several of them under up to four names each. The constructor assigns each argument and
 * registers each include as contained right after storing it. It then fills the layout-named
 * aliases, and finally the caller-named aliases, which read back fields already assigned. All the
 * aliases share one reference; for example, refreshLayout, srlFindItem and swipeRefreshLayout are
 * the same SwipeRefreshLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentDradelioBinding extends ViewDataBinding {
  public final AppBarLayout actionBar;

  public final RecyclerListIncludeBinding filterInclude;

  public final RelativeLayout headerLayout;

  public final EmptyStateBinding inMessageEmpty;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView ivPhone;

  public final SubmitButtonBinding itButton;

  public final SearchFieldIncludeBinding itContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView tvTitle;

  public final ViewStateBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerListIncludeBinding layoutList;
  public final AppCompatImageView ivAvatar;
  public final AppCompatImageView ivCalendar;
  public final SearchFieldIncludeBinding layoutSearch;
  public final AppCompatTextView tvUsername;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final EmptyStateBinding layoutEmptyState;
  public final SubmitButtonBinding layoutNotSignin;

  // The same views under the names the callers read them by.
  public final EmptyStateBinding emptyState;
  public final SubmitButtonBinding layoutNotSignIn;
  public final SwipeRefreshLayout srlFindItem;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ViewStateBinding layoutState;
  public final RelativeLayout layoutContent;
  public final RecyclerListIncludeBinding presenter;

  public FragmentDradelioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout actionBar, RecyclerListIncludeBinding filterInclude, RelativeLayout headerLayout,
      EmptyStateBinding inMessageEmpty, AppCompatImageView ivLogo, AppCompatImageView ivPhone,
      SubmitButtonBinding itButton, SearchFieldIncludeBinding itContainer,
      SwipeRefreshLayout refreshLayout, AppCompatTextView tvTitle, ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.filterInclude = filterInclude;
    // There is no null check here, so each include argument is passed to setContainedBinding
    // exactly as given.
    setContainedBinding(this.filterInclude);
    this.headerLayout = headerLayout;
    this.inMessageEmpty = inMessageEmpty;
    setContainedBinding(this.inMessageEmpty);
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.itButton = itButton;
    setContainedBinding(this.itButton);
    this.itContainer = itContainer;
    setContainedBinding(this.itContainer);
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewState = viewState;
    setContainedBinding(this.viewState);
    // ivLogo is aliased as ivAvatar, ivPhone as ivCalendar, tvTitle as tvUsername and itContainer
    // as layoutSearch.
    this.layoutList = filterInclude;
    this.ivAvatar = ivLogo;
    this.ivCalendar = ivPhone;
    this.layoutSearch = itContainer;
    this.tvUsername = tvTitle;
    this.layoutEmptyState = inMessageEmpty;
    this.layoutNotSignin = itButton;
    // Caller aliases read fields set above, so they must come last. layoutNotSignIn and
    // layoutNotSignin differ only in case and hold the same include, and presenter and layoutList
    // are both filterInclude.
    this.emptyState = this.layoutEmptyState;
    this.layoutNotSignIn = this.itButton;
    this.srlFindItem = this.refreshLayout;
    this.swipeRefreshLayout = this.refreshLayout;
    this.layoutState = this.viewState;
    // layoutContent is the header RelativeLayout under another name, and layoutState is viewState.
    this.layoutContent = this.headerLayout;
    this.presenter = this.filterInclude;
  }
}
