package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutTickerInfoBinding extends ViewDataBinding {
  public final ImageView ivLogo;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ImageView ivIcon;
  public final AppCompatTextView tvReadMore;
  public final AppCompatTextView tvTitleTicker;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView textView11;

  /**
   * tvLabel gets no field; callers get only ivLogo, tvDescription and tvTitle.
   */
  public IncludeLayoutTickerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, AppCompatTextView tvLabel, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.ivIcon = ivLogo;
    this.tvReadMore = tvDescription;
    this.tvTitleTicker = tvTitle;
    this.textView11 = tvLabel;
  }
}
