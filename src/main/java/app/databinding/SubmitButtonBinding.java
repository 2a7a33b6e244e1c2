package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a submit button, its scroll container and a name label. FragmentDradelioBinding also embeds
 * it as an included layout.
 */
public abstract class SubmitButtonBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmit;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvName;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnSignIn;
  public final AppCompatTextView tvTitleNotSignIn;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final NestedScrollView containerNotSignin;
  public final AppCompatButton cvAccess;
  public final AppCompatButton buttonSignIn;

  public SubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, NestedScrollView scrollView, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.btnSignIn = btnSubmit;
    this.tvTitleNotSignIn = tvName;
    this.containerNotSignin = this.scrollView;
    this.cvAccess = this.btnSignIn;
    this.buttonSignIn = this.btnSignIn;
  }
}
