/*
 * Holds a profile-style screen's views: an image, two texts, a button, an included app bar and an
 * included loading or error state. The constructor stores each under its parameter field, under
 * the layout's name, and under the name callers read. As a result, each of the six arguments ends
 * up reachable through three fields. Both included bindings are registered as contained right
 * after assignment so they are rebound with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnError;

  /**
   * A nested binding of an included layout, also exposed as layoutToolbar and statusHolder.
   */
  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  /**
   * A nested binding, also exposed as viewState and emptyHolder with no cast.
   */
  @NonNull
  public final LoadingErrorShimmerBinding temporary;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppBarBinding layoutToolbar;
  public final ShapeableImageView ivHeader;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnViewUrl;
  public final AppCompatTextView tvDescNotif;
  public final AppCompatTextView tvHeader;

  // The same views under the names the callers read them by.
  public final LoadingErrorShimmerBinding emptyHolder;
  public final AppBarBinding statusHolder;
  public final ShapeableImageView avatarImage;
  public final AppCompatTextView emailText;
  public final AppCompatTextView nameText;
  public final AppCompatButton btnAction;

  public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnError, AppBarBinding appbar, ShapeableImageView userImage,
      AppCompatTextView tvUserName, AppCompatTextView tvUserEmail, LoadingErrorShimmerBinding temporary) {
    // Runs first so the base class is set up before the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.appbar = appbar;
    // Must follow the assignment; it links the app bar binding to this one.
    setContainedBinding(this.appbar);
    this.userImage = userImage;
    this.tvUserName = tvUserName;
    this.tvUserEmail = tvUserEmail;
    this.temporary = temporary;
    // Same step for the state binding, again after its assignment.
    setContainedBinding(this.temporary);
    this.layoutToolbar = appbar;
    this.ivHeader = userImage;
    this.viewState = temporary;
    this.btnViewUrl = btnError;
    // tvUserName is tvDescNotif and nameText. tvUserEmail is tvHeader and emailText.
    this.tvDescNotif = tvUserName;
    this.tvHeader = tvUserEmail;
    // Caller names read fields assigned above, so they must stay after them.
    this.emptyHolder = this.temporary;
    this.statusHolder = this.appbar;
    this.avatarImage = this.userImage;
    this.emailText = this.tvUserEmail;
    this.nameText = this.tvUserName;
    // btnError is the same button as btnViewUrl and btnAction.
    this.btnAction = this.btnError;
  }
}
