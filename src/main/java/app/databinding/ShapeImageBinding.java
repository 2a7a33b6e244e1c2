package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds two included bindings, appbar and temporary. Both are registered as contained so their
 * rebinds go through this binding.
 */
public abstract class ShapeImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnError;

  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @NonNull
  public final ProfileContentBinding temporary;

  /**
   * Parameter order fixes which view lands in which field. Every argument is stored.
   */
  public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnError, AppBarBinding appbar, ShapeableImageView userImage,
      AppCompatTextView tvUserName, AppCompatTextView tvUserEmail, ProfileContentBinding temporary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.appbar = appbar;
    setContainedBinding(this.appbar);
    this.userImage = userImage;
    this.tvUserName = tvUserName;
    this.tvUserEmail = tvUserEmail;
    this.temporary = temporary;
    setContainedBinding(this.temporary);
  }
}
