package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView and a SwipeRefreshLayout inside container, plus a view-state include.
 */
public abstract class ListRefreshBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView rvMessage;

  public final SwipeRefreshLayout srlMessage;

  public final ViewStateBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerMain;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout srSearch;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final LinearLayout contentView;
  public final ViewStateBinding stateBinding;

  public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView rvMessage, SwipeRefreshLayout srlMessage,
      ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
    this.viewState = viewState;
    // Registered as contained so the include's rebinds are driven by this binding.
    setContainedBinding(this.viewState);
    this.containerMain = container;
    this.recyclerView = rvMessage;
    this.srSearch = srlMessage;
    this.contentView = this.container;
    this.stateBinding = this.viewState;
  }
}
