package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a scrollable form with save and cancel buttons and three included bindings.
 */
public abstract class ScrollableFormBinding extends ViewDataBinding
{
  public final AppCompatButton cancelButton;
  
  public final RecyclerContainerBinding formBinding;
  
  public final EmptyStateLayoutBinding infoBinding;
  
  public final AppCompatButton saveButton;
  
  public final NestedScrollView scrollView;
  
  public final LoadingErrorShimmerBinding stateBinding;
  
  public final AppCompatTextView title;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnCheckout;
  public final RecyclerContainerBinding layoutList;
  public final AppCompatTextView tvPrice;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnAddProgram;
  public final LinearLayout containerCheckout;
  public final EmptyStateLayoutBinding layoutEmptyState;
  public final NestedScrollView nestedScrollview;
  public final AppCompatTextView tvPriceLabel;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;

  // The same views under the names the callers read them by.
  public final LoadingErrorShimmerBinding footerBinding;

  public ScrollableFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton saveButton, AppCompatButton cancelButton, LinearLayout formContainer, RecyclerContainerBinding formBinding, EmptyStateLayoutBinding infoBinding, NestedScrollView scrollView, AppCompatTextView title, AppCompatTextView subtitle, LoadingErrorShimmerBinding stateBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    // Each include is linked back, so a requestRebind on it is forwarded to this binding. Null
    // includes are skipped.
    this.formBinding = formBinding;
    if (formBinding != null) {
      setContainedBinding(formBinding);
    }
    this.infoBinding = infoBinding;
    if (infoBinding != null) {
      setContainedBinding(infoBinding);
    }
    this.scrollView = scrollView;
    this.title = title;
    this.stateBinding = stateBinding;
    if (stateBinding != null) {
      setContainedBinding(stateBinding);
    }
    this.btnCheckout = cancelButton;
    this.layoutList = formBinding;
    this.tvPrice = title;
    this.viewState = stateBinding;
    this.btnAddProgram = saveButton;
    this.containerCheckout = formContainer;
    this.layoutEmptyState = infoBinding;
    this.nestedScrollview = scrollView;
    this.tvPriceLabel = subtitle;
    this.emptyState = this.layoutEmptyState;
    this.footerBinding = this.stateBinding;
  }
}
