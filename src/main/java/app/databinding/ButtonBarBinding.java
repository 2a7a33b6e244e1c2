package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * All fields are final and set once in the constructor. The two included bindings are the only
 * members that link back to this binding.
 */
public abstract class ButtonBarBinding extends ViewDataBinding
{
  public final AppCompatButton button;

  public final LinearLayout actionLayout;

  public final RecyclerContainerBinding footerBinding;
  
  public final RelativeLayout contentLayout;
  
  public final LoadingErrorShimmerBinding statusBinding;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnSave;
  public final RecyclerContainerBinding layoutList;
  public final LinearLayout containerSave;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public ButtonBarBinding(Object paramDataBindingComponent, View paramView, int paramInt, AppCompatButton paramAppCompatButton, RecyclerContainerBinding paramRecyclerContainerBinding, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout, LoadingErrorShimmerBinding paramProfileContentBinding)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.button = paramAppCompatButton;
    // footerBinding and statusBinding may each be null. The guarded assignments leave a missing
    // one null and skip its back-link.
    this.footerBinding = paramRecyclerContainerBinding;
    // included bindings point back to this binding
    if (paramRecyclerContainerBinding != null) {
      setContainedBinding(paramRecyclerContainerBinding);
    }
    this.contentLayout = paramRelativeLayout;
    this.actionLayout = paramLinearLayout;
    this.statusBinding = paramProfileContentBinding;
    if (paramProfileContentBinding != null) {
      setContainedBinding(paramProfileContentBinding);
    }
    this.btnSave = paramAppCompatButton;
    this.layoutList = paramRecyclerContainerBinding;
    this.containerSave = paramLinearLayout;
    this.viewState = paramProfileContentBinding;
  }
}
