package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view fields: the image view and the two text views passed to the constructor are
 * accepted and dropped.
 */
public abstract class ImageTwoTextBinding extends ViewDataBinding {
  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView dialogImageview;
  public final AppCompatTextView dialogMessage;
  public final AppCompatTextView dialogTitle;

  public ImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icHistoryIcon, AppCompatTextView tvHistoryTitle,
      AppCompatTextView tvHistorySubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImageview = icHistoryIcon;
    this.dialogMessage = tvHistoryTitle;
    this.dialogTitle = tvHistorySubTitle;
  }
}
