/*
 * Holds the views of an account screen for Android data binding: a coordinator, a nested scroll
 * view and five included sub-layout bindings, several of them reachable under two or three field
 * names that all point to the same object. The constructor stores each include and passes it to
 * setContainedBinding, so its bindings run along with this one; the coordinator and scroll view
 * are plain views and are not registered. The handler variable is written by a subclass through
 * the abstract setHandler and read back through getHandler.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.main.account.AccountFragment;

public abstract class AccountFragmentBinding extends ViewDataBinding {
  public final LayoutAccountProfileBinding appBarInclude;

  public final LayoutAppbarMainBinding tabInclude;

  /**
   * Backing field for getHandler; nothing in this class assigns it, so it stays null until a
   * subclass's setHandler stores a value.
   */
  public AccountFragment.AppConfigHolder mHandler;

  public final SubmitButtonBinding buttonInclude;

  public final CoordinatorLayout coordinator;

  public final AccountBinding navInclude;

  public final LoadingErrorShimmerBinding listInclude;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AccountBinding layoutAccountList;
  public final LayoutAppbarMainBinding layoutAppbarMain;
  public final LayoutAccountProfileBinding layoutAccountProfile;
  public final SubmitButtonBinding layoutNotSignin;
  public final NestedScrollView scroll;

  // The same views under the names the callers read them by.
  public final AccountBinding containerAccountList;
  public final LayoutAppbarMainBinding containerAppbar;
  public final LayoutAccountProfileBinding containerProfile;

  public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountBinding navInclude, LayoutAppbarMainBinding tabInclude, CoordinatorLayout coordinator,
      LayoutAccountProfileBinding appBarInclude, SubmitButtonBinding buttonInclude, NestedScrollView scrollView,
      LoadingErrorShimmerBinding listInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navInclude = navInclude;
    // Each include is registered right after it is stored, so this parent binding runs the nested
    // binding's pending work when its own bindings execute.
    setContainedBinding(this.navInclude);
    this.tabInclude = tabInclude;
    setContainedBinding(this.tabInclude);
    this.coordinator = coordinator;
    this.appBarInclude = appBarInclude;
    setContainedBinding(this.appBarInclude);
    this.buttonInclude = buttonInclude;
    setContainedBinding(this.buttonInclude);
    this.listInclude = listInclude;
    setContainedBinding(this.listInclude);
    // These aliases hold the very same objects as the include fields, so a change made through
    // viewState is seen through listInclude, and likewise for the other pairs.
    this.viewState = listInclude;
    this.layoutAccountList = navInclude;
    this.layoutAppbarMain = tabInclude;
    this.layoutAccountProfile = appBarInclude;
    this.layoutNotSignin = buttonInclude;
    this.scroll = scrollView;
    // Read from the fields just assigned, which hold the same objects as the parameters.
    this.containerAccountList = this.navInclude;
    this.containerAppbar = this.tabInclude;
    this.containerProfile = this.appBarInclude;
  }

  public abstract void setHandler(AccountFragment.AppConfigHolder handler);

  public AccountFragment.AppConfigHolder getHandler() {
    return mHandler;
  }
}
