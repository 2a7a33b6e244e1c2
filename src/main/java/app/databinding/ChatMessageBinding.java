/*
 * Binds a chat message row that has no variables or observed fields. Eight view ids map to slots
 * 1–8 of the array filled by mapBindings. The private constructor casts those slots, plus slot 0,
 * to the types the superclass constructor takes, in that constructor's parameter order. The dirty
 * flag starts at -1, becomes 1 after invalidateAll, and returns to 0 when executeBindings runs.
 * executeBindings writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public class ChatMessageBinding extends ChatMessageRowBinding {
  /**
   * Keyed by view id, valued by slot index. Slot 0 is not listed and is cast below to the
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(R.id.dateOfMessage, 1);
    _viewsWithIds.put(R.id.avatar, 2);
    _viewsWithIds.put(R.id.linearLayout5, 3);
    _viewsWithIds.put(R.id.sender, 4);
    _viewsWithIds.put(R.id.ic_file, 5);
    _viewsWithIds.put(R.id.message, 6);
    _viewsWithIds.put(R.id.progress_qiscus, 7);
    _viewsWithIds.put(R.id.date, 8);
    sViewsWithIds = _viewsWithIds;
  }
  public long mDirtyFlags = -1L;

  public ChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the eight listed ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, bindings[2]
    // (avatar) is passed first and bindings[0] fifth, and a view whose layout type differs from
    // its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (TextView) bindings[1]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (EmojiTextView) bindings[6]
        , (QiscusCircleProgress) bindings[7]
        , (TextView) bindings[4]
        );
    // containerRoot exists only once super has run. Its tag is cleared before setRootTag links
    // this binding to root and invalidateAll requests the first rebind.
    this.containerRoot.setTag(null);
    setRootTag(root);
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps no value, so no variable set here reaches a view.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
