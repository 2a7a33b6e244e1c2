/*
 * Binds a program history card and loads its icon from a string. setText stores the string and
 * flags it, and executeBindings later passes it to BindingAdapters.bindImage. The other views are
 * mapped once and handed to ProgramItemBinding with no expression bound to them. setText or
 * invalidateAll first marks bits and requests a rebind; executeBindings then takes and clears the
 * bits under the lock before reading text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import mu.sekolah.android.R;

public class ItemHistoryProgramBindingImpl extends ProgramItemBinding {
  /**
   * Ids take slots 2 to 9. Slot 0 is the root card and slot 1 the icon, both found by their layout
   * tags, which gives the 10 entries passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_info_program, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_creator, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_addon, 6);
    sViewsWithIds.put(R.id.rv_addon, 7);
    sViewsWithIds.put(R.id.tv_subtotal_label, 8);
    sViewsWithIds.put(R.id.tv_subtotal, 9);
  }

  @NonNull
  public final CardView mboundView0;

  // bit 0 (0x1L): text changed, bit 1 (0x2L): full rebind
  public long mDirtyFlags = -1L;

  public ItemHistoryProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ItemHistoryProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[2],
        (AppCompatImageView) bindings[1],
        (RecyclerView) bindings[7],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[3]
        );
    // Clears the icon's layout tag, as the root card's is cleared below.
    this.icon.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone is enough for the first pass because executeBindings tests 0x3, so the icon
      // is bound even if setText is never called.
      mDirtyFlags = 0x2L;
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
  public void setText(@Nullable String Text) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires a property change with id 3 before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field after the lock is released, so a value set in between is used in this pass.
    // Example: setText("a") sets 0x1, and 0x1 & 0x3 = 0x1, so bindImage(icon, "a") runs; the next
    // pass, with flags 0, skips it.
    String text = this.text;

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindImage(this.icon, text);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The text reaches this binding only through setText, since no variable id is accepted here.
    return false;
  }
}
