/*
 * Binds a static info panel: a close icon, a title, a description and a recycler, found by id in a
 * 5-slot map with no includes. There are no variables and no observed fields, so dirtyFlags only
 * records that an initial pass is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class InfoBinding extends ImageListBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 are the id-tagged views, and slot 0 is the root LinearLayout.
    viewsWithIds.put(R.id.iv_close, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_description, 3);
    viewsWithIds.put(R.id.recyclerview, 4);
  }

  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  public InfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }
  private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit. hasPendingBindings stays true from this point until executeBindings
        // clears it.
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to set on the views, so clearing the flags is the whole pass.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
