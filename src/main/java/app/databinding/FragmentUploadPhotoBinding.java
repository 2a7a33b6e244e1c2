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
 * Abstract binding of the upload-photo screen (fragment_upload_photo): two buttons, an avatar, a progress bar, a message and an
 * optional nested binding.
 */
public abstract class FragmentUploadPhotoBinding extends ViewDataBinding {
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
  public final LoadingErrorShimmerBinding listener;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnRetake;
  public final AppCompatButton btnUpload;
  public final LinearLayout containerMain;
  public final RoundRectImageView ivPhoto;
  public final ProgressBar progressBar2;
  public final AppCompatTextView tvAttachment;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final LoadingErrorShimmerBinding layoutState;

  public FragmentUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight, LinearLayout containerActions,
      RoundRectImageView ivAvatar, ProgressBar progressBar, AppCompatTextView tvMessage,
      LoadingErrorShimmerBinding listener) {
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
    this.btnRetake = btnLeft;
    this.btnUpload = btnRight;
    this.containerMain = containerActions;
    this.ivPhoto = ivAvatar;
    this.progressBar2 = progressBar;
    this.tvAttachment = tvMessage;
    this.viewState = listener;
    this.layoutState = this.listener;
  }
}
