package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.main.account.AccountFragment;

public abstract class AccountFragmentBinding extends ViewDataBinding {
  public final ImageTitleBinding2 appBarInclude;

  public final AppBarBinding3 tabInclude;

  /**
   * This field is not final and not a constructor argument. It stays null until setHandler
   * supplies it.
   */
  public AccountFragment.AppConfigHolder mHandler;

  public final SubmitButtonBinding buttonInclude;

  public final CoordinatorLayout coordinator;

  public final AccountBinding navInclude;

  public final ProfileContentBinding listInclude;

  public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountBinding navInclude, AppBarBinding3 tabInclude, CoordinatorLayout coordinator,
      ImageTitleBinding2 appBarInclude, SubmitButtonBinding buttonInclude, NestedScrollView scrollView,
      ProfileContentBinding listInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navInclude = navInclude;
    // Each included binding is registered right after it is assigned. Plain views such as
    // coordinator are only stored.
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
  }

  public abstract void setHandler(AccountFragment.AppConfigHolder handler);
}
