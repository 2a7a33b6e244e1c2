package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor takes the recycler before the empty layout, which is the reverse of field order.
 * Argument order, not declaration order, decides the mapping.
 */
public abstract class ItemListBinding extends ViewDataBinding
{
  public final RelativeLayout emptyLayout;
  
  public final RecyclerView recyclerView;
  
  public final EmptyStateLayoutBinding headerBinding;
  
  public final LoadingErrorShimmerBinding footerBinding;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerView containerList;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final EmptyStateLayoutBinding layoutEmptyState;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;

  public ItemListBinding(Object paramDataBindingComponent, View paramView, int paramInt, RecyclerView paramRecyclerView, RelativeLayout paramRelativeLayout, EmptyStateLayoutBinding paramEmptyStateLayoutBinding, LoadingErrorShimmerBinding paramProfileContentBinding)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.emptyLayout = paramRelativeLayout;
    // Both includes may be null. A missing one stays null and gets no back-link.
    this.headerBinding = paramEmptyStateLayoutBinding;
    // included bindings point back to this binding
    if (paramEmptyStateLayoutBinding != null) {
      setContainedBinding(paramEmptyStateLayoutBinding);
    }
    this.footerBinding = paramProfileContentBinding;
    if (paramProfileContentBinding != null) {
      setContainedBinding(paramProfileContentBinding);
    }
    this.containerList = paramRecyclerView;
    this.viewState = paramProfileContentBinding;
    this.layoutEmptyState = paramEmptyStateLayoutBinding;
    this.emptyState = this.layoutEmptyState;
  }
}
