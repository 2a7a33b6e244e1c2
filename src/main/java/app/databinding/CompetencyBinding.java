/*
 * Concrete binding for a competency list layout. A static table maps layout view IDs to array
 * slots. The public constructor scans the root with mapBindings into a 17-slot array, and the
 * private constructor casts the slots into the ListScreenBinding fields. No variables or
 * observables are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class CompetencyBinding
  extends ListScreenBinding
{
  /**
   * Slot 0 is absent from this table; the private constructor reads it as the root
   * ConstraintLayout.
   */
  public static final SparseIntArray viewIds;
  
  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true until executeBindings runs;
   * invalidateAll in the constructor then sets it to 1.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    viewIds = ids;
    ids.put(R.id.container_tv_addon, 1);
    viewIds.put(R.id.tv_addon, 2);
    viewIds.put(R.id.tv_addon_title, 3);
    viewIds.put(R.id.cardView4, 4);
    viewIds.put(R.id.container_progress, 5);
    viewIds.put(R.id.customTextView9, 6);
    viewIds.put(R.id.progress, 7);
    viewIds.put(R.id.tv_progress_description, 8);
    viewIds.put(R.id.customTextView10, 9);
    viewIds.put(R.id.customTextView11, 10);
    viewIds.put(R.id.rv_competency, 11);
    viewIds.put(R.id.iv_competency_divider, 12);
    viewIds.put(R.id.tv_subjects, 13);
    viewIds.put(R.id.rv_subjects, 14);
    viewIds.put(R.id.btn_subjects, 15);
    viewIds.put(R.id.iv_subjects_divider, 16);
  }
  
  public CompetencyBinding(DataBindingComponent bindingComponent, View root)
  {
    // 17 is the slot count: the root in slot 0 plus the 16 mapped IDs. An index of 17 or more
    // would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
  }
  
  private CompetencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots are passed in the superclass's parameter order, not in index order. For example, slot
    // 15 (btn_subjects) goes first as the AppCompatButton.
    super(bindingComponent, root, 0, (AppCompatButton)bindings[15], (CardView)bindings[4], (ConstraintLayout)bindings[5], (RelativeLayout)bindings[1], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[6], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[16], (ProgressBar)bindings[7], (RecyclerView)bindings[11], (RecyclerView)bindings[14], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[13]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be looked up later from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, which reaches executeBindings.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no values to write to views, so resetting the flags is all it takes to mark the
      // binding as current.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable: every id returns false and the value is dropped.
    return false;
  }
}
