package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshIncludeBinding extends ViewDataBinding {
  public final RecyclerContainerBinding recyclerInclude;

  public final SwipeRefreshLayout refreshLayout;

  public final EmptyStateLayoutBinding emptyStateInclude;

  public final LoadingErrorShimmerBinding listInclude;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerContainerBinding layoutList;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final EmptyStateLayoutBinding layoutEmptyState;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;
  public final RecyclerContainerBinding listLayout;

  // The same views under the names the callers read them by.
  public final SwipeRefreshLayout swipeRefreshLayout;

  public SwipeRefreshIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerContainerBinding recyclerInclude, EmptyStateLayoutBinding emptyStateInclude,
      SwipeRefreshLayout container, LoadingErrorShimmerBinding listInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerInclude = recyclerInclude;
    // All three included bindings are registered as contained so that their rebinds run through
    // this binding.
    setContainedBinding(this.recyclerInclude);
    this.emptyStateInclude = emptyStateInclude;
    setContainedBinding(this.emptyStateInclude);
    // The SwipeRefreshLayout comes in as the container argument and is exposed under the name
    // refreshLayout.
    this.refreshLayout = container;
    this.listInclude = listInclude;
    setContainedBinding(this.listInclude);
    this.layoutList = recyclerInclude;
    this.viewState = listInclude;
    this.layoutEmptyState = emptyStateInclude;
    this.emptyState = this.layoutEmptyState;
    this.listLayout = this.recyclerInclude;
    this.swipeRefreshLayout = this.refreshLayout;
  }
}
