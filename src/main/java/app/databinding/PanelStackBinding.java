package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding made only of four included bindings, stacked top to bottom.
 */
public abstract class PanelStackBinding extends ViewDataBinding
{
  public final LoadingErrorShimmerBinding bottomBinding;
  
  public final LayoutToolbarProfileBinding listBinding;
  
  public final FormFieldsBinding middleBinding;
  
  public final DualButtonBinding topBinding;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final DualButtonBinding layoutSaveProfile;
  public final FormFieldsBinding includeLayoutProfileAll;
  public final LayoutToolbarProfileBinding layoutToolbarProfile;

  // The same views under the names the callers read them by.
  public final FormFieldsBinding includeLayoutProfile;

  public PanelStackBinding(Object bindingComponent, View root, int localFieldCount, DualButtonBinding topBinding, FormFieldsBinding middleBinding, LayoutToolbarProfileBinding listBinding, LoadingErrorShimmerBinding bottomBinding)
  {
    super(bindingComponent, root, localFieldCount);
    // Each include is linked back so its rebinds are forwarded here. A null include is left
    // unlinked.
    this.topBinding = topBinding;
    if (topBinding != null) {
      setContainedBinding(topBinding);
    }
    this.middleBinding = middleBinding;
    if (middleBinding != null) {
      setContainedBinding(middleBinding);
    }
    this.listBinding = listBinding;
    if (listBinding != null) {
      setContainedBinding(listBinding);
    }
    this.bottomBinding = bottomBinding;
    if (bottomBinding != null) {
      setContainedBinding(bottomBinding);
    }
    this.viewState = bottomBinding;
    this.layoutSaveProfile = topBinding;
    this.includeLayoutProfileAll = middleBinding;
    this.layoutToolbarProfile = listBinding;
    this.includeLayoutProfile = this.middleBinding;
  }
}
