/*
 * Holds the views of a home screen with pull-to-refresh: a coordinator, a swipe refresh layout, a
 * nested scroll view, a linear layout and two included bindings, plus a viewModel variable of type
 * AllProgramAction. Both includes are stored and registered as contained bindings so they rebind
 * with this one; the other views are only stored. The viewModel is written by a subclass through
 * the abstract setViewModel and read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.notification.HomeFragment.AllProgramAction;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  public final IncludeHomeTopBinding appBarInclude;

  public final SwipeRefreshLayout refreshLayout;

  public final CoordinatorLayout coordinator;

  public final IncludeLayoutTickerInfoBinding progressInclude;

  public final NestedScrollView scrollView;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  protected AllProgramAction viewModel;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final IncludeHomeTopBinding includeHomeTop;
  public final LinearLayout layoutProductTitle;
  public final IncludeLayoutTickerInfoBinding includeLayoutTickerInfo;
  public final SwipeRefreshLayout srHome;

  public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, IncludeHomeTopBinding appBarInclude, LinearLayout container,
      IncludeLayoutTickerInfoBinding progressInclude, NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.appBarInclude = appBarInclude;
    // Each include is registered right after it is stored, so its bindings run when this binding's
    // do.
    setContainedBinding(this.appBarInclude);
    this.progressInclude = progressInclude;
    setContainedBinding(this.progressInclude);
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    // The top include becomes includeHomeTop, the ticker include includeLayoutTickerInfo and the
    // refresh layout srHome. The container parameter is kept only as layoutProductTitle, while the
    // coordinator and scroll view keep just their generic names.
    this.includeHomeTop = appBarInclude;
    this.layoutProductTitle = container;
    this.includeLayoutTickerInfo = progressInclude;
    this.srHome = refreshLayout;
  }

  public abstract void setViewModel(AllProgramAction viewModel);

  public AllProgramAction getViewModel() {
    return viewModel;
  }
}
