/*
 * Binds the audio chat message layout, which declares no variables, to a CircularProgressBinding.
 * The public constructor has mapBindings walk the root view and fill a ten-slot array, putting
 * each id from sViewsWithIds in its numbered slot and the root in slot 0. The private constructor
 * then casts those slots into the parent's view fields. The dirty flags only record whether a
 * rebind is pending, because executeBindings has nothing to copy into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class AudioMessageBinding extends CircularProgressBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 to 9 and none maps to 0, so with the root in slot 0 the array passed to
    // mapBindings needs 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateOfMessage, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.linearLayout5, 3);
    sViewsWithIds.put(R.id.sender, 4);
    sViewsWithIds.put(R.id.seekbar, 5);
    sViewsWithIds.put(R.id.duration, 6);
    sViewsWithIds.put(R.id.iv_play, 7);
    sViewsWithIds.put(R.id.date, 8);
    sViewsWithIds.put(R.id.progress_qiscus, 9);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
   * executeBindings first clears it.
   */
  public long mDirtyFlags = -1L;

  public AudioMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private AudioMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress) bindings[9]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it again
    // from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variable, so any id is reported as accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
