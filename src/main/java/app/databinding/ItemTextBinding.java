package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  public final AppCompatImageView icChevron;

  public final AppCompatTextView tvHeader;

  public final AppCompatTextView tvText;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvValue;

  public final View vDivider;

  /**
   * Argument order differs from field order: text, title and value come first, then chevron,
   * header and divider. A subclass must pass the views in this argument order, or they land in the
   * wrong fields.
   */
  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvText, AppCompatTextView tvTitle, AppCompatTextView tvValue,
      AppCompatImageView icChevron, AppCompatTextView tvHeader, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.icChevron = icChevron;
    this.tvHeader = tvHeader;
    this.vDivider = vDivider;
  }
}
