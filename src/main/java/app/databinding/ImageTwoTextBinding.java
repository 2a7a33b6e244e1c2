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
  public ImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icHistoryIcon, AppCompatTextView tvHistoryTitle,
      AppCompatTextView tvHistorySubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
