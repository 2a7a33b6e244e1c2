package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a row with an icon, a label and a value text, plus a title variable.
 */
public abstract class ItemAddonContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Current title variable; null until setTitle is called, and setTitle accepts null.
   */
  protected String title;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvAbstract;
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public ItemAddonContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerRoot, AppCompatImageView ivIcon, AppCompatTextView tvLabel,
      AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvAbstract = tvLabel;
    this.tvTitle = tvValue;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return title;
  }
}
