package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the payment method info card with its phone input. It keeps every view passed in except searchIcon, which is accepted but not
 * stored.
 */
public abstract class PhoneInputCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatEditText editText;
  public final AppCompatImageView ivClear;
  public final AppCompatImageView ivInfo;
  public final AppCompatTextView tvCaption;
  public final AppCompatTextView tvInputTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CardView containerOvoInfo;
  public final RelativeLayout containerPhone;

  // The same views under the names the callers read them by.
  public final LinearLayout containerInput;

  /**
   * closeIcon and searchIcon share a type, so swapping them in a subclass call would still
   * compile.
   */
  public PhoneInputCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CardView cardView, RelativeLayout rowLayout,
      AppCompatEditText searchInput, AppCompatImageView closeIcon, AppCompatImageView searchIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText   ) {
    super(_bindingComponent, _root, _localFieldCount  );
    this.container = container;
    this.cardView = cardView;
    this.rowLayout = rowLayout;
    this.searchInput = searchInput;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.editText = searchInput;
    this.ivClear = closeIcon;
    this.ivInfo = searchIcon;
    this.tvCaption = titleText;
    this.tvInputTitle = subtitleText;
    this.containerOvoInfo = cardView;
    this.containerPhone = rowLayout;
    this.containerInput = this.container;
  }


}
