/*
 * Binds a shimmer placeholder layout onto LayoutShimmerMyProgramsBinding: a ShimmerFrameLayout
 * root wrapping a ConstraintLayout that holds a guideline and four includes of
 * item_dradelio_shimmer. Each of the four included bindings, startPanel, endPanel, topPanel and
 * bottomPanel, owns one bit of mDirtyFlags, and this binding owns 0x10. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the four includes in the same order.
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

public class DradelioShimmerBinding extends LayoutShimmerMyProgramsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All four includes sit inside slot 1 and land in slots 2 to 5, each using the same
        // layout. Slot 6 is the guideline, which gives 7 slots in all.
        sIncludes.setIncludes(1, new String[]{"item_dradelio_shimmer", "item_dradelio_shimmer", "item_dradelio_shimmer", "item_dradelio_shimmer"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.item_dradelio_shimmer, R.layout.item_dradelio_shimmer, R.layout.item_dradelio_shimmer, R.layout.item_dradelio_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 6);
    }
    /**
     * Slot 1, the ConstraintLayout that holds the includes, is kept here because the superclass
     * does not take it.
     */
    public final ConstraintLayout mboundView1;

    public DradelioShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on to the superclass
    private DradelioShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per include. The root ShimmerFrameLayout
        // is slot 0 but is passed last, so the argument order follows the superclass constructor,
        // not slot order.
        super(bindingComponent, root, 4
                , (Guideline) bindings[6]
                , (ItemDradelioShimmerBinding) bindings[2]
                , (ItemDradelioShimmerBinding) bindings[3]
                , (ItemDradelioShimmerBinding) bindings[4]
                , (ItemDradelioShimmerBinding) bindings[5]
                , (ShimmerFrameLayout) bindings[0]
                );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the own bit 0x10 is set; the four include bits are dropped because each include
            // is invalidated directly below.
            mDirtyFlags = 0x10L;
        }
        this.startPanel.invalidateAll();
        this.endPanel.invalidateAll();
        this.topPanel.invalidateAll();
        this.bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in flag-mapping order, and the first one with pending work ends the
        // check.
        if (startPanel.hasPendingBindings()) {
            return true;
        }
        if (endPanel.hasPendingBindings()) {
            return true;
        }
        if (topPanel.hasPendingBindings()) {
            return true;
        }
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All four includes share the owner, so their observers follow this layout's lifecycle.
        startPanel.setLifecycleOwner(lifecycleOwner);
        endPanel.setLifecycleOwner(lifecycleOwner);
        topPanel.setLifecycleOwner(lifecycleOwner);
        bottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the panels in flag-mapping order; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStartPanel((ItemDradelioShimmerBinding) object, fieldId);
            case 1 :
                return onChangeEndPanel((ItemDradelioShimmerBinding) object, fieldId);
            case 2 :
                return onChangeTopPanel((ItemDradelioShimmerBinding) object, fieldId);
            case 3 :
                return onChangeBottomPanel((ItemDradelioShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartPanel(ItemDradelioShimmerBinding StartPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndPanel(ItemDradelioShimmerBinding EndPanel, int fieldId) {
        // For example, with 0x10 pending, an endPanel change with field id 0 makes the flags 0x12
        // and returns true. Other field ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopPanel(ItemDradelioShimmerBinding TopPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanel(ItemDradelioShimmerBinding BottomPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so changes raised during their execution
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings in the same order they were invalidated.
        executeBindingsOn(startPanel);
        executeBindingsOn(endPanel);
        executeBindingsOn(topPanel);
        executeBindingsOn(bottomPanel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startPanel
        flag 1 (0x2L): endPanel
        flag 2 (0x4L): topPanel
        flag 3 (0x8L): bottomPanel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
