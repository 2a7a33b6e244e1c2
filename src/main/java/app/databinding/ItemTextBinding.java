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

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivClose;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView btnCamera;
  public final AppCompatTextView btnDocument;
  public final AppCompatTextView btnGallery;
  public final View viewLine;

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
    this.ivClose = icChevron;
    this.btnCamera = tvText;
    this.btnDocument = tvTitle;
    this.btnGallery = tvValue;
    this.viewLine = vDivider;
  }
}
