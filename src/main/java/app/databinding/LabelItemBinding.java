package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an icon and a label inside a ConstraintLayout. The three views are final and
 * set once.
 */
public abstract class LabelItemBinding extends ViewDataBinding
{
  public final ConstraintLayout container;
  
  public final AppCompatImageView icon;
  
  public final AppCompatTextView label;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivStar;
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final ConstraintLayout containerFilter;

  public LabelItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatImageView icon, AppCompatTextView label)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.ivStar = icon;
    this.tvTitle = label;
    this.containerFilter = this.container;
  }
}
