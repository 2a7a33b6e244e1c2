package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * An icon with title and value labels. The arguments arrive in field order and are all stored.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  public final AppCompatImageView ivLogo;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvValue;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivCircle;
  public final AppCompatTextView tvTime;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.ivCircle = ivLogo;
    this.tvTime = tvTitle;
  }
}
