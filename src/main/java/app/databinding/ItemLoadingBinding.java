package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.RoundRectImageView;

/**
 * Abstract holder of a loading row: two buttons, an avatar, a progress bar, a message and an
 * optional nested binding.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final RoundRectImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * May be null; check before use.
   */
  @Nullable
  public final ProfileContentBinding listener;

  public ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight, LinearLayout containerActions,
      RoundRectImageView ivAvatar, ProgressBar progressBar, AppCompatTextView tvMessage,
      ProfileContentBinding listener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.containerActions = containerActions;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.listener = listener;
    // Makes the nested binding a contained binding of this one.
    setContainedBinding(this.listener);;
  }
}
