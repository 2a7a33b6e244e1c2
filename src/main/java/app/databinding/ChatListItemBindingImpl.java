/*
 * Gives a chat list row layout its view fields without binding any data. The public constructor
 * maps the layout's views into a ten-slot array, and the private one casts each slot to the type
 * the superclass constructor expects. The flag methods only record whether a rebind is still due.
 * executeBindings does no view work, so the row's contents come from code that sets the views
 * directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public class ChatListItemBindingImpl extends ChatListItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateOfMessage, 1);
    sViewsWithIds.put(R.id.linearLayout4, 2);
    sViewsWithIds.put(R.id.thumbnail, 3);
    sViewsWithIds.put(R.id.progress_qiscus, 4);
    sViewsWithIds.put(R.id.message, 5);
    sViewsWithIds.put(R.id.state, 6);
    sViewsWithIds.put(R.id.date, 7);
    sViewsWithIds.put(R.id.avatar, 8);
    sViewsWithIds.put(R.id.guideline8, 9);
  }

  public long mDirtyFlags = -1L;

  public ChatListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root, found by its binding tag, and slots 1 to 9 come from sViewsWithIds. The
    // casts in the next constructor must use the same slot numbers, or inflation fails with a
    // ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ChatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[8],
        (AppCompatTextView) bindings[7],
        (TextView) bindings[1],
        (Guideline) bindings[9],
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[2],
        (EmojiTextView) bindings[5],
        (QiscusCircleProgress) bindings[4],
        (ImageView) bindings[6],
        (ImageView) bindings[3]
        );
    // Clears the layout tag that mapBindings used to find this view in slot 0. The tag set on root
    // next lets the binding be fetched back from the view.
    this.contentLayout.setTag(null);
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
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the superclass gets a local field count of 0, so
    // any id falls through to false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
