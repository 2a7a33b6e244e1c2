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

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvLabel;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final CardView cardView;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.tvName = tvName;
    this.tvLabel = tvName;
    this.cardView = this.cvContainer;
  }
}
