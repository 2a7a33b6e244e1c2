package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.adapter.HistoryItemViewModel;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView tvRegistered;

  @NonNull
  public final AppCompatTextView itemType;

  @NonNull
  public final AppCompatTextView itemMessage;

  /**
   * Set through setItem, which accepts null.
   */
  @Bindable
  protected HistoryItemViewModel product;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvPaymentDeadline;
  public final AppCompatTextView tvStatus;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView appCompatImageView5;
  public final AppCompatImageView ivStatus;

  // The same views under the names the callers read them by.
  public final AppCompatImageView imageView;

  /**
   * icVerify is accepted but not stored. tvRegistered is an image view.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icVerify, CardView card, AppCompatImageView tvRegistered,
      AppCompatTextView itemType, AppCompatTextView itemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.tvRegistered = tvRegistered;
    this.itemType = itemType;
    this.itemMessage = itemMessage;
    this.tvPaymentDeadline = itemType;
    this.tvStatus = itemMessage;
    this.appCompatImageView5 = icVerify;
    this.ivStatus = tvRegistered;
    this.imageView = this.appCompatImageView5;
  }

  public abstract void setProduct(@Nullable HistoryItemViewModel product);

  public HistoryItemViewModel getProduct() {
    return product;
  }
}
