package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout refItems;

  @NonNull
  public final AppCompatTextView tvHistory;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView appCompatImageView4;
  public final AppCompatTextView tvAppVersion;

  // The same views under the names the layout gives them (what the binding compiler names them).

  /**
   * The iconMessage argument is accepted but not stored. Only refItems and tvHistory are kept.
   */
  public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconMessage, ConstraintLayout refItems, AppCompatTextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refItems = refItems;
    this.tvHistory = tvHistory;
    this.appCompatImageView4 = iconMessage;
    this.tvAppVersion = tvHistory;
  }
}
