package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * All view references are final and set once here. paramInt goes straight to ViewDataBinding as
 * the count of observed local fields.
 */
public abstract class FragmentListBinding extends ViewDataBinding
{
  public final RelativeLayout container;
  
  public final EmptyStateLayoutBinding headerBinding;
  
  public final LayoutSearchBinding footerBinding;

  public final RecyclerView recyclerView;
  
  public final SwipeRefreshLayout swipeRefresh;
  
  public final LoadingErrorShimmerBinding emptyBinding;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LayoutSearchBinding layoutSearch;
  public final SwipeRefreshLayout srChatRoom;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final EmptyStateLayoutBinding layoutEmptyState;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;

  public FragmentListBinding(Object paramDataBindingComponent, View paramView, int paramInt, RelativeLayout paramRelativeLayout, EmptyStateLayoutBinding paramEmptyStateLayoutBinding, LayoutSearchBinding paramSearchBarBinding, RecyclerView paramRecyclerView, SwipeRefreshLayout paramSwipeRefreshLayout, LoadingErrorShimmerBinding paramProfileContentBinding)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.container = paramRelativeLayout;
    // Each of the three includes may be null. A null include leaves its field null and skips the
    // back-link, so construction does not fail.
    this.headerBinding = paramEmptyStateLayoutBinding;
    // included bindings point back to this binding
    if (paramEmptyStateLayoutBinding != null) {
      setContainedBinding(paramEmptyStateLayoutBinding);
    }
    this.footerBinding = paramSearchBarBinding;
    if (paramSearchBarBinding != null) {
      setContainedBinding(paramSearchBarBinding);
    }
    this.recyclerView = paramRecyclerView;
    this.swipeRefresh = paramSwipeRefreshLayout;
    this.emptyBinding = paramProfileContentBinding;
    if (paramProfileContentBinding != null) {
      setContainedBinding(paramProfileContentBinding);
    }
    this.layoutSearch = paramSearchBarBinding;
    this.srChatRoom = paramSwipeRefreshLayout;
    this.viewState = paramProfileContentBinding;
    this.layoutEmptyState = paramEmptyStateLayoutBinding;
    this.emptyState = this.layoutEmptyState;
  }
}
