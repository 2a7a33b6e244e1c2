/*
 * Abstract binding for a shopping-cart fragment layout. It receives each view and included binding
 * once through the constructor and stores several of them again under extra field names, so code
 * reading different names gets the same objects. The four included bindings are registered as
 * contained bindings of this one. The cart view model is kept in presenter, which only a subclass
 * can set, through setPresenter.
 */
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

public abstract class V2FragmentShoppingCartBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setPresenter can write it; getPresenter returns it, and it is null
   * until set.
   */
  protected ShoppingCartViewModel presenter;

  public final AppCompatButton actionBuy;

  public final AppCompatButton actionCart;

  public final AppCompatButton actionScholarship;

  public final AppCompatCheckBox btnCheck;

  public final RecyclerListIncludeBinding filterInclude;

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

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnDelete;
  public final AppCompatCheckBox cbSelectAll;
  public final RecyclerListIncludeBinding layoutList;
  public final ButtonCardBinding layoutRedSnackbar;
  public final SwipeRefreshLayout swipeRefreshLayout;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnAddProgram;
  public final LinearLayout containerCheckout;
  public final RelativeLayout containerSelectAll;
  public final EmptyStateBinding layoutEmptyState;
  public final NestedScrollView nestedScrollview;
  public final View separator;
  public final AppCompatTextView tvPriceLabel;

  // The same views under the names the callers read them by.
  public final AppCompatButton btnFirst;
  public final AppCompatButton btnSecond;
  public final ButtonCardBinding includedButtons;
  public final NestedScrollView contentLayout;
  public final RecyclerListIncludeBinding includedList;
  public final ViewStateBinding stateBinding;

  // The "available only" switch of v2_fragment_shopping_cart (set by CartBinding).
  public androidx.appcompat.widget.SwitchCompat switchAvailableOnly;

  public V2FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionBuy, AppCompatButton actionCart, AppCompatButton actionScholarship,
      AppCompatCheckBox btnCheck, LinearLayout container, RecyclerListIncludeBinding filterInclude,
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
    // Makes this binding the parent of the include, so the include's rebind requests go through
    // this binding. This is done for filterInclude, inMessageEmpty, itButtonContainer and
    // viewState, the four included bindings.
    setContainedBinding(this.filterInclude);
    this.inMessageEmpty = inMessageEmpty;
    setContainedBinding(this.inMessageEmpty);
    this.itButtonContainer = itButtonContainer;
    setContainedBinding(this.itButtonContainer);
    // The NestedScrollView parameter itContainer1 fills the itContainer field, while the
    // RelativeLayout parameter named itContainer is stored only as containerSelectAll.
    this.itContainer = itContainer1;
    this.refreshLayout = refreshLayout;
    this.tvAddOn = tvAddOn;
    this.tvAddOnTotal = tvAddOnTotal;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvSelected = tvSelected;
    this.viewState = viewState;
    setContainedBinding(this.viewState);
    // Aliases share objects, so one view answers to several names: itButtonContainer is also
    // buttonCard, layoutRedSnackbar and includedButtons, and inMessageEmpty is also emptyState and
    // layoutEmptyState.
    this.addProgramButton = actionCart;
    this.tvProgramTitle = tvCount;
    this.tvProgramTotal = tvSelected;
    this.tvGoalTitle = tvAddOnTotal;
    this.tvGoalTotal = tvDelete;
    this.tvProgramLabel = tvAddOn;
    this.buttonCard = itButtonContainer;
    this.emptyState = inMessageEmpty;
    // The names can change meaning: the view passed as actionScholarship is read as btnDelete, and
    // btnCheck is read as cbSelectAll.
    this.btnDelete = actionScholarship;
    this.cbSelectAll = btnCheck;
    this.layoutList = filterInclude;
    this.layoutRedSnackbar = itButtonContainer;
    this.swipeRefreshLayout = refreshLayout;
    this.btnAddProgram = actionBuy;
    // container, paddingView and tvLabel have no field of their own and are kept only under these
    // names.
    this.containerCheckout = container;
    this.containerSelectAll = itContainer;
    this.layoutEmptyState = inMessageEmpty;
    this.nestedScrollview = itContainer1;
    this.separator = paddingView;
    this.tvPriceLabel = tvLabel;
    // These read fields assigned above, so they must stay after those assignments; contentLayout
    // gets the NestedScrollView, not the RelativeLayout parameter.
    this.btnFirst = this.actionBuy;
    this.btnSecond = this.actionCart;
    this.includedButtons = this.itButtonContainer;
    this.contentLayout = this.itContainer;
    this.includedList = this.filterInclude;
    this.stateBinding = this.viewState;
  }

  /**
   * Abstract, so how a presenter is stored and bound is up to the subclass; getPresenter only
   * returns the field.
   */
  public abstract void setPresenter(ShoppingCartViewModel presenter);

  public ShoppingCartViewModel getPresenter() {
    return presenter;
  }
}
