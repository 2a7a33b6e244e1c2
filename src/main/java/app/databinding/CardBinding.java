package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * A CardView container with one name label, both stored as passed.
 */
public abstract class CardBinding extends ViewDataBinding {
  public final CardView cvContainer;

  public final AppCompatTextView tvName;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.tvName = tvName;
  }
}
