/*
 * Binds a pair of currency boxes: two copies of the same included layout next to a title view. The
 * class adds no expressions of its own. Its lifecycle calls forward to the two included bindings,
 * and changes reported by those includes set dirty bits that trigger a rebind.
 */
package app.databinding;

import android.view.View;

import mu.sekolah.android.R;

public class CurrencyBoxBinding extends app.databinding.ItemPairBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (boxRight) includes layout_box_currency twice, into slots 2 and 3. The id-only
        // title view is slot 4, and slot 0 is boxLeft.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1
                , new String[]{"layout_box_currency", "layout_box_currency"}
                , new int[]{2, 3}
                , new int[]{R.layout.layout_box_currency, R.layout.layout_box_currency});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    /**
     * Bits: 0x1 and 0x2 for the two includes, 0x4 for a full refresh set by invalidateAll. It
     * starts at -1.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout boxLeft;
    public final android.widget.LinearLayout boxRight;

    public CurrencyBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CurrencyBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3 before slot 2, so its first included binding is the later
        // include in the layout.
        super(bindingComponent, root, 2
                , (app.databinding.TextInputBinding) bindings[3]
                , (app.databinding.TextInputBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.boxLeft = (android.widget.LinearLayout) bindings[0];
        this.boxLeft.setTag(null);
        this.boxRight = (android.widget.LinearLayout) bindings[1];
        this.boxRight.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeFirstItem(app.databinding.TextInputBinding FirstItem, int fieldId) {
        // fieldId 0 means the included binding changed as a whole. The bit causes a rebind but is
        // not read by executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondItem(app.databinding.TextInputBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bits, then runs both included bindings' pending work, first then second.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding keeps this binding pending.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh bit and invalidates both includes so they rebind all
            // their views.
            mDirtyFlags = 0x4L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstItem((app.databinding.TextInputBinding) object, fieldId);
            case 1:
                return onChangeSecondItem((app.databinding.TextInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included layouts share this owner for their LiveData observation.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): layout_box_currency include, local field 0
        flag 1 (0x2L): layout_box_currency include, local field 1
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
