/*
 * Maps the item layout into six slots and keeps a dirty-flag word, pushing the content text into
 * the MathView when the relevant bits are set. Slot 0 is the root ConstraintLayout, slot 1 the
 * MathView, slots 2 to 4 the three included layouts and slot 5 the frame container. setTitle and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock, applies the text if needed and runs the included bindings. Invalidation,
 * lifecycle owner and pending checks are also forwarded to those included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import katex.hourglass.in.mathlib.MathView;

import mu.sekolah.android.R;

import app.binding.BindingAdapters;

public class ItemPreviewScaleV2BindingImpl
  extends ItemPreviewScaleV2Binding
{
  /**
   * Lists the three layouts included under root slot 0, with their names, target slots 2, 3 and 4,
   * and resource ids in matching order.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  /**
   * The frame container is not an included layout, so it is found by its view id and placed in
   * slot 5.
   */
  public static final SparseIntArray viewIds;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  static
  {
    ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts = layouts;
    layouts.setIncludes(0, new String[] { "layout_preview_header", "layout_content_file", "fragment_quiz_answer_assesment" }, new int[] { 2, 3, 4 }, new int[] { R.layout.layout_preview_header, R.layout.layout_content_file, R.layout.fragment_quiz_answer_assesment });
    SparseIntArray ids = new SparseIntArray();
    viewIds = ids;
    ids.put(R.id.frameLayout, 5);
  }
  
  public ItemPreviewScaleV2BindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings has to run before the superclass constructor, so its result is passed on through
    // the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }
  
  private ItemPreviewScaleV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 3 is the local field count, matching the local field ids 0 to 2 that onFieldChange handles.
    super(bindingComponent, root, 3, (FrameLayout)bindings[5], (FragmentQuizAnswerAssesmentBinding)bindings[4], (ButtonImageBinding)bindings[3], (LayoutPreviewHeaderBinding)bindings[2], (MathView)bindings[1]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mathView.setTag(null);
    // Storing this binding on the root under the dataBinding tag lets the library find it again
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Guarantees the first pass renders the text, because 16 is one of the bits tested in
    // executeBindings.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Reading and clearing in one locked step means a setTitle that runs after this point sets
      // its bit again for the next pass rather than being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String content = this.content;
    // 0x8: content changed, 0x10: everything invalidated
    long contentFlags = flags & 0x18;
    if (contentFlags != 0L) {
      BindingAdapters.setMathText(this.mathView, content);
    }
    // The included bindings run on every pass, whatever the flags hold.
    executeBindingsOn(this.layoutFooter);
    executeBindingsOn(this.layoutSearch);
    executeBindingsOn(this.layoutToolbar);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // All three included bindings must be non-null here; a pending change in any of them counts as
    // pending for this item.
    if ((this.layoutFooter.hasPendingBindings()) || (this.layoutSearch.hasPendingBindings()) || (this.layoutToolbar.hasPendingBindings())) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 16 replaces any earlier bits, but 16 alone passes the 0x18 test, so the text is
      // still applied.
      this.dirtyFlags = 16L;
    }
    this.layoutFooter.invalidateAll();
    this.layoutSearch.invalidateAll();
    this.layoutToolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Maps local field ids to bits: 0 to 1, 1 to 2 and 2 to 4. Only fieldId 0 records a change,
    // and any id above 2 returns false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        LayoutPreviewHeaderBinding answerBinding = (LayoutPreviewHeaderBinding)object;
        if (fieldId == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x4;
            changed = true;
          }
        }
        return changed;
      }
      FragmentQuizAnswerAssesmentBinding searchBinding = (FragmentQuizAnswerAssesmentBinding)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          changed = true;
        }
      }
      return changed;
    }
    ButtonImageBinding footerBinding = (ButtonImageBinding)object;
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // The base class records the owner first, then the same owner is passed to each included
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutFooter.setLifecycleOwner(lifecycleOwner);
    this.layoutSearch.setLifecycleOwner(lifecycleOwner);
    this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setTitle(String content)
  {
    this.content = content;
    synchronized (this)
    {
      // The bit is set after the field write, so the rebind requested below sees the new text.
      this.dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the text can only be set through setTitle.
    return false;
  }
}
