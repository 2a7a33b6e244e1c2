/*
 * Ties the audio detail fragment's layout to its markdown views without binding data. mapBindings
 * fills a three-slot array: slot 0 is the root NestedScrollView, and slots 1 and 2 are the
 * markdown container and view. The root is then kept in scrollView. The flag methods only note a
 * pending first rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.markdownview.MarkdownView;

public class FragmentAudioExoDetailBindingImpl extends FragmentAudioExoDetailBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.container_markdown, 1);
    viewsWithIds.put(R.id.tv_markdown, 2);
  }

  public long dirtyFlags = -1;

  public final NestedScrollView scrollView;

  public FragmentAudioExoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 must be greater than the highest slot in viewsWithIds, here 2, so that every
    // cast in the next constructor finds its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }
  private FragmentAudioExoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (MarkdownView) bindings[2]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    // Tagging root with this binding lets it be retrieved from the view later.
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
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
