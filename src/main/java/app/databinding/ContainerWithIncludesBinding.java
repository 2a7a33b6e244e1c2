package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerWithIncludesBinding extends ViewDataBinding {
  public final LinearTextBinding headerInclude;

  public final AppBarBinding footerInclude;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppBarBinding layoutToolbar;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final FrameLayout containerFragment;
  public final LinearTextBinding layoutNoConnection;

  public ContainerWithIncludesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, LinearTextBinding headerInclude, AppBarBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    // Each include is registered as a contained binding. Without this, the include would schedule
    // its own rebinds instead of going through this binding's pass.
    setContainedBinding(this.headerInclude);
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
    this.layoutToolbar = footerInclude;
    this.containerFragment = mainContainer;
    this.layoutNoConnection = headerInclude;
  }
}
