package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.verification.email.EmailVerificationFragment;

/**
 * Binding with send and cancel buttons over a title and description. mHandler is the variable set
 * through setHandler.
 */
public abstract class EmailVerificationBinding extends ViewDataBinding {
  protected EmailVerificationFragment.ViewCallback handler;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnSend;

  public final LinearLayout itContainer;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvTitle;

  public final ViewStateBinding viewState;

  // The resend button (slot 1) under the name OtpVerificationBinding reads it by.
  public final AppCompatButton resendButton;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnSkip;
  public final LinearLayout containerMain;
  public final AppCompatTextView tvInfo2;
  public final AppCompatTextView tvOtpinfo;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final AppCompatButton btnResend;
  public final LinearLayout layoutRoot;
  public final ViewStateBinding includedProfile;

  /**
   * scrollView has no field, so the scroll container is not reachable through this object. The
   * other arguments are stored as passed.
   */
  public EmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSend, LinearLayout itContainer,
      NestedScrollView scrollView, AppCompatTextView tvDescription, AppCompatTextView tvTitle,
      ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.itContainer = itContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewState = viewState;
    // Contained registration lets the view-state include rebind together with this binding.
    setContainedBinding(this.viewState);
    this.resendButton = btnCancel;
    this.btnSkip = btnSend;
    this.containerMain = itContainer;
    this.tvInfo2 = tvDescription;
    this.tvOtpinfo = tvTitle;
    this.btnResend = this.btnCancel;
    this.layoutRoot = this.itContainer;
    this.includedProfile = this.viewState;
  }

  public abstract void setHandler(EmailVerificationFragment.ViewCallback Handler);

  public EmailVerificationFragment.ViewCallback getHandler() {
    return handler;
  }
}
