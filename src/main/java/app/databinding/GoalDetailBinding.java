package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shoppingcart.payment.ShoppingCartViewModel;

/**
 * Abstract binding that nests four included bindings. mPresenter is the variable set through
 * setPresenter.
 */
public abstract class GoalDetailBinding extends ViewDataBinding {
  protected ShoppingCartViewModel presenter;

  public final AppCompatButton actionBuy;

  public final AppCompatButton actionCart;

  public final AppCompatButton actionScholarship;

  public final AppCompatCheckBox btnCheck;

  public final FilterIncludeBinding filterInclude;

  public final EmptyStateBinding inMessageEmpty;

  public final ButtonCardBinding itButtonContainer;

  public final NestedScrollView itContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView tvAddOn;

  public final AppCompatTextView tvAddOnTotal;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvSelected;

  public final ViewStateBinding viewState;

  // The same views and includes under the names CartBinding reads them by.
  public final AppCompatButton addProgramButton;
  public final AppCompatTextView tvProgramTitle;
  public final AppCompatTextView tvProgramTotal;
  public final AppCompatTextView tvGoalTitle;
  public final AppCompatTextView tvGoalTotal;
  public final AppCompatTextView tvProgramLabel;
  public final ButtonCardBinding buttonCard;
  public final EmptyStateBinding emptyState;

  /**
   * Several arguments get no field: container, paddingView and tvLabel. The itContainer field
   * takes the NestedScrollView argument itContainer1, not the RelativeLayout argument that is also
   * named itContainer.
   */
  public GoalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionBuy, AppCompatButton actionCart, AppCompatButton actionScholarship,
      AppCompatCheckBox btnCheck, LinearLayout container, FilterIncludeBinding filterInclude,
      RelativeLayout itContainer, EmptyStateBinding inMessageEmpty,
      ButtonCardBinding itButtonContainer, NestedScrollView itContainer1, View paddingView,
      SwipeRefreshLayout refreshLayout, AppCompatTextView tvAddOn, AppCompatTextView tvAddOnTotal,
      AppCompatTextView tvCount, AppCompatTextView tvLabel, AppCompatTextView tvDelete,
      AppCompatTextView tvSelected, ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuy = actionBuy;
    this.actionCart = actionCart;
    this.actionScholarship = actionScholarship;
    this.btnCheck = btnCheck;
    this.filterInclude = filterInclude;
    // setContainedBinding makes each include belong to this binding, so a rebind the include
    // requests runs with this one instead of on its own.
    setContainedBinding(this.filterInclude);
    this.inMessageEmpty = inMessageEmpty;
    setContainedBinding(this.inMessageEmpty);
    this.itButtonContainer = itButtonContainer;
    setContainedBinding(this.itButtonContainer);
    // The field name and the argument name differ here; see the constructor note.
    this.itContainer = itContainer1;
    this.refreshLayout = refreshLayout;
    this.tvAddOn = tvAddOn;
    this.tvAddOnTotal = tvAddOnTotal;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvSelected = tvSelected;
    this.viewState = viewState;
    setContainedBinding(this.viewState);
    this.addProgramButton = actionCart;
    this.tvProgramTitle = tvCount;
    this.tvProgramTotal = tvSelected;
    this.tvGoalTitle = tvAddOnTotal;
    this.tvGoalTotal = tvDelete;
    this.tvProgramLabel = tvAddOn;
    this.buttonCard = itButtonContainer;
    this.emptyState = inMessageEmpty;
  }

  public abstract void setPresenter(ShoppingCartViewModel presenter);

  public ShoppingCartViewModel getPresenter() {
    return presenter;
  }
}
