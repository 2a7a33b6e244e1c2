package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvAddonPrice;
  public final AppCompatTextView tvAddonTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivAddonAvatar;

  /**
   * Only the two text views are stored as fields; ivIndicator is accepted but not kept.
   */
  public CaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIndicator, AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvAddonPrice = tvFirst;
    this.tvAddonTitle = tvSecond;
    this.ivAddonAvatar = ivIndicator;
  }
}
