/*
 * Binds a card dialog to its views: an image, a title, a message, and positive and negative
 * buttons. The layout declares no variables and observes no fields, so a binding pass only clears
 * a dirty flag. mapBindings fills six slots from VIEW_ID_MAP, and the private constructor passes
 * them to the superclass by index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ConfirmDialogBinding extends DialogActionBinding  {

  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.dialog_imageview, 1);
    VIEW_ID_MAP.put(R.id.dialog_title, 2);
    VIEW_ID_MAP.put(R.id.dialog_message, 3);
    VIEW_ID_MAP.put(R.id.btn_positive, 4);
    VIEW_ID_MAP.put(R.id.btn_negative, 5);
  }

  public final CardView rootCard;

  public long mDirtyFlags = -1;

  public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, VIEW_ID_MAP));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // Slots 5 and 4 are the negative and positive buttons as VIEW_ID_MAP places them; the 0 means
    // no local fields are observed, which is why onFieldChange always returns false.
    super(bindingComponent, rootView, 0, (AppCompatButton) bindings[5],
        (AppCompatButton) bindings[4], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.rootCard = (CardView) bindings[0];
    rootCard.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing else can mark this binding dirty.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override public boolean onFieldChange(int databindingId, Object o, int staticBindingId) {
    return false;
  }

  /**
   * No variable ids are accepted, so every call reports false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
