package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshIncludeBinding extends ViewDataBinding {
  public final RecyclerContainerBinding recyclerInclude;

  public final SwipeRefreshLayout refreshLayout;

  public final EmptyStateLayoutBinding emptyStateInclude;

  public final ProfileContentBinding listInclude;

  public SwipeRefreshIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerContainerBinding recyclerInclude, EmptyStateLayoutBinding emptyStateInclude,
      SwipeRefreshLayout container, ProfileContentBinding listInclude) {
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
  }
}
