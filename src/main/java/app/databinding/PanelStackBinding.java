package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding made only of four included bindings, stacked top to bottom.
 */
public abstract class PanelStackBinding extends ViewDataBinding
{
  public final ProfileContentBinding bottomBinding;
  
  public final ToolbarLayoutBinding3 listBinding;
  
  public final FormFieldsBinding middleBinding;
  
  public final DualButtonBinding topBinding;
  
  public PanelStackBinding(Object bindingComponent, View root, int localFieldCount, DualButtonBinding topBinding, FormFieldsBinding middleBinding, ToolbarLayoutBinding3 listBinding, ProfileContentBinding bottomBinding)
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
  }
}
