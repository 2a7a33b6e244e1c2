package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for a swipe-to-refresh list with four included bindings: header, empty state, list
 * and error state.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding
{
  public final EmptyStateLayoutBinding emptyBinding;
  
  public final LoadingErrorShimmerBinding errorBinding;
  
  public final RelativeTitleBinding headerBinding;
  
  public final RecyclerBinding listBinding;
  
  public final SwipeRefreshLayout refreshLayout;
  
  public final RelativeLayout searchBar;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final SwipeRefreshLayout srSearch;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RelativeTitleBinding layoutEmptySearch;
  public final EmptyStateLayoutBinding layoutEmptyState;
  public final RecyclerBinding layoutProductList;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;

  // The same views under the names the callers read them by.
  public final RelativeTitleBinding containerEmptySearch;

  public FragmentProductListBinding(Object bindingComponent, View root, int localFieldCount, RelativeTitleBinding headerBinding, RelativeLayout searchBar, EmptyStateLayoutBinding emptyBinding, RecyclerBinding listBinding, SwipeRefreshLayout refreshLayout, LoadingErrorShimmerBinding errorBinding)
  {
    super(bindingComponent, root, localFieldCount);
    // Every included binding is linked back here, so its rebind requests reach this outer binding.
    // Each link is skipped when that include is null.
    this.headerBinding = headerBinding;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    this.searchBar = searchBar;
    this.emptyBinding = emptyBinding;
    if (emptyBinding != null) {
      setContainedBinding(emptyBinding);
    }
    this.listBinding = listBinding;
    if (listBinding != null) {
      setContainedBinding(listBinding);
    }
    this.refreshLayout = refreshLayout;
    this.errorBinding = errorBinding;
    if (errorBinding != null) {
      setContainedBinding(errorBinding);
    }
    this.srSearch = refreshLayout;
    this.viewState = errorBinding;
    this.layoutEmptySearch = headerBinding;
    this.layoutEmptyState = emptyBinding;
    this.layoutProductList = listBinding;
    this.emptyState = this.layoutEmptyState;
    this.containerEmptySearch = this.headerBinding;
  }
}
