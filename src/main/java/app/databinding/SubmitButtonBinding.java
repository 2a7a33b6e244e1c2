package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a submit button, its scroll container and a name label. AppBarBinding2 also embeds
 * it as an included layout.
 */
public abstract class SubmitButtonBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmit;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvName;

  public SubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, NestedScrollView scrollView, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.scrollView = scrollView;
    this.tvName = tvName;
  }
}
