package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that only forwards the root and the local field count.
 */
public abstract class ItemChapterShimmerBinding extends ViewDataBinding
{
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final View v2;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final View v1;
  public final View v3;
  public final View v4;
  public final View v5;

  public ItemChapterShimmerBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, View thirdView, View fourthView, View fifthView)
  {
    super(bindingComponent, root, localFieldCount);
    this.v2 = secondView;
    this.v1 = firstView;
    this.v3 = thirdView;
    this.v4 = fourthView;
    this.v5 = fifthView;
  }
}
