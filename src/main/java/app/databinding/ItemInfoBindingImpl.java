/*
 * Binds an info row with an image, title, divider view and content text under a root
 * RelativeLayout. mapBindings fills the slots once, the children go to ItemInfoBinding, and the
 * root stays here. There are no variables, so the dirty flag only signals a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemInfoBindingImpl extends ItemInfoBinding {
  /**
   * Slots 1 to 4 by layout id; slot 0 is the root, hence 5 entries in mapBindings.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.imageView1, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.view, 3);
    viewsWithIds.put(R.id.tv_content, 4);
  }

  public long dirtyFlags = -1;

  public final RelativeLayout rootLayout;

  public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }
  private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Content (slot 4) goes before title (slot 2). Both are AppCompatTextView, so a swap would
    // compile and still mix the two up.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Clearing the flag is the whole pass, so hasPendingBindings returns false right after.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
