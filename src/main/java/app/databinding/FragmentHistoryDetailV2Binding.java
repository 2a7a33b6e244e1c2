/*
 * Holds the views of a history detail screen for data binding, plus two bindable values: a view
 * model and an invoice handler. The constructor receives every view by position from a concrete
 * subclass and stores some under their own names. It then assigns the rest, and several of the
 * same objects, to second and third names, so one view can be reached through up to three fields,
 * such as constraintLayout, containerMain and contentLayout. Setting the two values is left to
 * subclasses through the abstract setters, while the getters simply read the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.detail.HistoryDetailFragmentV2;
import app.history.detail.HistoryDetailViewModel;

public abstract class FragmentHistoryDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmpty;

  @NonNull
  public final AppCompatButton homeSale;

  @NonNull
  public final AppCompatButton homePurchase;

  @NonNull
  public final AppCompatButton homeOnline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final FrameLayout layoutFive;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FrameLayout layoutSale;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHomeName;

  @NonNull
  public final AppCompatTextView tvHomePosition;

  @NonNull
  public final AppCompatTextView tvHomeUser;

  @NonNull
  public final AppCompatTextView tvHomeNotification;

  @NonNull
  public final AppCompatTextView tvHomeTotalBalance;

  @NonNull
  public final AppCompatTextView tvHomeSellingProduct;

  @NonNull
  public final AppCompatTextView tvHomeTotalOrder;

  @NonNull
  public final AppCompatTextView tvHomeTotalProduct;

  @NonNull
  public final AppCompatTextView tvHomeBalance;

  @NonNull
  public final AppCompatTextView tvHomeSale;

  @NonNull
  public final AppCompatTextView tvHomeSaleValue;

  @NonNull
  public final AppCompatTextView tvTopProduct;

  @NonNull
  public final AppCompatTextView tvHomeInfo;

  /**
   * Backing field for getLesson; nothing here writes it, so it stays null until the setLesson
   * implementation stores a value.
   */
  @Bindable
  protected HistoryDetailViewModel mLesson;

  /**
   * The included layout's binding; the same object is also reached as viewState and emptyHolder.
   */
  @NonNull
  public final LoadingErrorShimmerBinding temporary;

  /**
   * Backing field that getCallback returns despite the different name; only the setCallback
   * implementation can write it.
   */
  @Bindable
  protected HistoryDetailFragmentV2.InvoiceHandler mLessonAction;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ConstraintLayout containerMain;
  public final RecyclerView rvProgram;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnDownloadInvoice;
  public final CardView cardView;
  public final CardView cardView2;
  public final FrameLayout ivPrice;
  public final FrameLayout ivTotalPrice;
  public final AppCompatTextView tvPriceTitle;
  public final AppCompatTextView tvStatusTitle;
  public final AppCompatTextView tvTotalPriceTitle;

  // The same views under the names the callers read them by.
  public final ConstraintLayout contentLayout;
  public final LoadingErrorShimmerBinding emptyHolder;
  public final AppCompatTextView textStatus;

  // The same views under the names the callers read them by.
  public final RecyclerView recyclerList;

  /**
   * Parameters are matched by position, so a subclass must pass views in exactly this order.
   * btnError, extras, extras2, layoutFive2, layoutFive3, tvOrdersValue, tvOrders and tvProduct get
   * no field of their own and are kept only under the alias names assigned below.
   */
  public FragmentHistoryDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnError, AppCompatButton btnEmpty, AppCompatButton homeSale,
      AppCompatButton homePurchase, AppCompatButton homeOnline, CardView extras,
      CardView extras2, ConstraintLayout constraintLayout, FrameLayout layoutCover,
      FrameLayout layoutFive, FrameLayout layout, FrameLayout layoutFive2, FrameLayout layoutFive3,
      FrameLayout layoutSale, RecyclerView recyclerView, AppCompatTextView tvHomeName,
      AppCompatTextView tvHomePosition, AppCompatTextView tvHomeUser,
      AppCompatTextView tvHomeNotification, AppCompatTextView tvHomeTotalBalance,
      AppCompatTextView tvHomeSellingProduct, AppCompatTextView tvHomeTotalOrder,
      AppCompatTextView tvHomeTotalProduct, AppCompatTextView tvHomeBalance,
      AppCompatTextView tvOrdersValue, AppCompatTextView tvHomeSale, AppCompatTextView tvOrders,
      AppCompatTextView tvHomeSaleValue, AppCompatTextView tvProduct, AppCompatTextView tvTopProduct,
      AppCompatTextView tvHomeInfo, LoadingErrorShimmerBinding temporary) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the
    // value comes from the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.homeSale = homeSale;
    this.homePurchase = homePurchase;
    this.homeOnline = homeOnline;
    this.constraintLayout = constraintLayout;
    this.layoutCover = layoutCover;
    this.layoutFive = layoutFive;
    this.layout = layout;
    this.layoutSale = layoutSale;
    this.recyclerView = recyclerView;
    this.tvHomeName = tvHomeName;
    this.tvHomePosition = tvHomePosition;
    this.tvHomeUser = tvHomeUser;
    this.tvHomeNotification = tvHomeNotification;
    this.tvHomeTotalBalance = tvHomeTotalBalance;
    this.tvHomeSellingProduct = tvHomeSellingProduct;
    this.tvHomeTotalOrder = tvHomeTotalOrder;
    this.tvHomeTotalProduct = tvHomeTotalProduct;
    this.tvHomeBalance = tvHomeBalance;
    this.tvHomeSale = tvHomeSale;
    this.tvHomeSaleValue = tvHomeSaleValue;
    this.tvTopProduct = tvTopProduct;
    this.tvHomeInfo = tvHomeInfo;
    this.temporary = temporary;
    // Registers the include as contained in this binding, so rebind requests raised by the include
    // are forwarded to this one.
    setContainedBinding(this.temporary);
    this.containerMain = constraintLayout;
    this.rvProgram = recyclerView;
    this.viewState = temporary;
    // Example: the button passed as btnError is reachable only as btnDownloadInvoice.
    this.btnDownloadInvoice = btnError;
    this.cardView = extras;
    this.cardView2 = extras2;
    this.ivPrice = layoutFive2;
    this.ivTotalPrice = layoutFive3;
    this.tvPriceTitle = tvOrdersValue;
    this.tvStatusTitle = tvOrders;
    this.tvTotalPriceTitle = tvProduct;
    // These lines read fields assigned above, so they must stay after them; read earlier, a final
    // field is still null and the alias would stay null for good.
    this.contentLayout = this.constraintLayout;
    this.emptyHolder = this.temporary;
    // textStatus is the same view as tvHomeTotalProduct, so text set through either name shows on
    // one widget.
    this.textStatus = this.tvHomeTotalProduct;
    this.recyclerList = this.recyclerView;
  }

  public abstract void setLesson(@Nullable HistoryDetailViewModel lesson);

  public HistoryDetailViewModel getLesson() {
    return mLesson;
  }

  /**
   * The implementation is the only path that writes mLessonAction, which getCallback returns.
   */
  public abstract void setCallback(@Nullable HistoryDetailFragmentV2.InvoiceHandler callback);

  public HistoryDetailFragmentV2.InvoiceHandler getCallback() {
    return mLessonAction;
  }
}
