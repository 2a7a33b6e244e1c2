/*
 * Binds a loading placeholder: an outer root wraps an inner layout that holds a guideline and four
 * includes of the same placeholder item. The four item bindings are tracked as local fields 0 to
 * 3. Each rebind, pending check, invalidation and lifecycle owner change passes on to them in
 * order from first to fourth.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.facebook.shimmer.ShimmerFrameLayout;

import mu.sekolah.android.R;

public class ProgramShimmerBinding extends LayoutShimmerProgramsBinding {

    /**
     * Slot 1, not the root, is the parent of the four includes at slots 2 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 come from onFieldChange for local fields 0 to 3, and bit 16 comes from
     * invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * The inner layout at slot 1. The root at slot 0 is the parent's shimmerLayout.
     */
    public final ConstraintLayout mRoot;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slots 2 to 5 named here are the ones the constructor casts to ProgramCardShimmerIncludeBinding.
        sIncludes.setIncludes(1, new String[]{"item_program_shimmer", "item_program_shimmer", "item_program_shimmer", "item_program_shimmer"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.item_program_shimmer, R.layout.item_program_shimmer, R.layout.item_program_shimmer, R.layout.item_program_shimmer});
        sViewsWithIds = new SparseIntArray();
        // The guideline fills slot 6, giving seven slots in all with the two layouts at 0 and 1.
        sViewsWithIds.put(R.id.guideline6, 6);
    }

    public ProgramShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgramShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per item. Slot 0 is cast to ShimmerFrameLayout
        // and slot 1 to ConstraintLayout, so the layout's two outer views must keep those types.
        super(bindingComponent, root, 4, (Guideline) bindings[6], (ProgramCardShimmerIncludeBinding) bindings[2], (ProgramCardShimmerIncludeBinding) bindings[3], (ProgramCardShimmerIncludeBinding) bindings[4], (ProgramCardShimmerIncludeBinding) bindings[5], (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[1];
        this.mRoot.setTag(null);
        // Both mapped layouts have their tags cleared, and the root stores this binding under the
        // dataBinding id.
        this.shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared and all four items execute on every pass, since no bit selects
            // among them.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fourthItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked in order from first to fourth, and the first item with pending work ends the
        // search.
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 replaces any bits set by onFieldChange. Each item is invalidated before the
            // rebind is requested.
            this.mDirtyFlags = 16L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        Object _object;
        boolean _fieldId;
        // Each of local fields 0 to 3 sets its own bit. For example, localFieldId 2 with fieldId 0
        // ORs in 4 and returns true. Any other fieldId, or a localFieldId above 3, returns false.
        switch (localFieldId) {
            case 0:
                _object = (ProgramCardShimmerIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 1L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
            case 1:
                _object = (ProgramCardShimmerIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 2L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
            case 2:
                _object = (ProgramCardShimmerIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 4L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
            case 3:
                _object = (ProgramCardShimmerIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 8L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to all four items after the parent takes it.
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id returns false.
        return false;
    }
}
