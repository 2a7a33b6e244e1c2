/*
 * Binds the group-info screen layout. A static table gives each view id and the included
 * view_state layout a fixed slot, the public constructor has mapBindings fill a 13-slot array from
 * the inflated root, and the private constructor casts those slots into the
 * ToolbarCollapsingBinding fields. This layout binds no variables of its own, so executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the child binding
 * contentState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mu.sekolah.android.R;

public class QiscusFragmentGroupInfoBindingImpl extends ToolbarCollapsingBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 is the view_state include placed inside the root (setIncludes
        // index 0), and slots 2 through 12 are the id-mapped views; the 13 must match the count
        // passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(13);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.coordinatorLayout2, 2);
        sViewsWithIds.put(R.id.appbar_home_detail, 3);
        sViewsWithIds.put(R.id.ct_home_detail, 4);
        sViewsWithIds.put(R.id.iv_header_home_detail, 5);
        sViewsWithIds.put(R.id.toolbar_home_detail, 6);
        sViewsWithIds.put(R.id.tv_title_toolbar, 7);
        sViewsWithIds.put(R.id.container_main, 8);
        sViewsWithIds.put(R.id.tv_title_room, 9);
        sViewsWithIds.put(R.id.tv_total_participants, 10);
        sViewsWithIds.put(R.id.tv_exit_group, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public QiscusFragmentGroupInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks; for example, the view with id recycler_view arrives at index 12 and is cast to
        // RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, sViewsWithIds));
    }

    private QiscusFragmentGroupInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 1 gives one observed field, local id 0, which onFieldChange
        // handles.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[3], (LinearLayout) bindings[8], (CoordinatorLayout) bindings[2], (CollapsingToolbarLayout) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[12], (Toolbar) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (LoadingErrorShimmerBinding) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the mapped root's tag and then tagging the view with this binding lets the
        // library find the binding from the view; invalidateAll then forces the first full bind.
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All dirty bits are dropped without being inspected, because the only work is running
            // the child's pending bindings through executeBindingsOn.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.contentState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending if its own bits are set or if the child still has bindings
        // waiting; the lock is released before the child is asked.
        if (this.contentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept apart from the 0x1 bit that onFieldChange
            // sets; the child is invalidated too, so both rebind on the same pass.
            this.dirtyFlags = 2;
        }
        this.contentState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included LoadingErrorShimmerBinding, is observed; other ids and
        // fieldIds report no change.
        if (localFieldId != 0) {
            return false;
        }
        LoadingErrorShimmerBinding viewState = (LoadingErrorShimmerBinding) object;
        // Only fieldId 0 sets 0x1 and reports a change; for example, fieldId 3 leaves dirtyFlags
        // as it was and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding.
        this.contentState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so data cannot reach this layout through setVariable.
        return false;
    }
}
