package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that only forwards the root and the local field count.
 */
public abstract class FiveViewBinding extends ViewDataBinding
{
  public FiveViewBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, View thirdView, View fourthView, View fifthView)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
