package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleIncludeBinding extends ViewDataBinding {
  public final RecyclerContainerBinding includedLayout;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerContainerBinding layoutList;

  public SingleIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerContainerBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // Registers the include as a contained binding so that its rebind requests go through this
    // parent binding.
    setContainedBinding(this.includedLayout);
    this.layoutList = includedLayout;
  }
}
