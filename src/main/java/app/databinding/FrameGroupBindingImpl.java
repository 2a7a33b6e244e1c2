/*
 * Concrete binding for a layout of eight frame containers and two included shimmer layouts, with
 * no variables and no observed fields. The constructor maps the tree into twelve slots, passes the
 * frames to FrameGroupBinding, and stores the root, the include parent and both includes. It then
 * tags the root with this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first, then on topShimmer and then on bottomShimmer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class FrameGroupBindingImpl extends FrameGroupBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    public final LinearLayout containerLayout;

    public final CardRatingBinding topShimmer, bottomShimmer;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Both includes use item_program_shimmer and sit inside the view at slot 1; mapBindings
        // places them in slots 2 and 3.
        includedLayouts.setIncludes(1,
                new String[]{"item_program_shimmer", "item_program_shimmer"},
                new int[]{2, 3},
                new int[]{R.layout.item_program_shimmer, R.layout.item_program_shimmer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frameLayout2, 4);
        viewsWithIds.put(R.id.frameLayout3, 5);
        viewsWithIds.put(R.id.frameLayout4, 6);
        viewsWithIds.put(R.id.frameLayout5, 7);
        viewsWithIds.put(R.id.frameLayout6, 8);
        viewsWithIds.put(R.id.frameLayout7, 9);
        viewsWithIds.put(R.id.frameLayout8, 10);
        viewsWithIds.put(R.id.frameLayout9, 11);
    }

    public FrameGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 covers the root at 0, the container at 1, the two includes at 2 and 3, and the frames
        // at 4 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private FrameGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 fits onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[10], (FrameLayout) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.topShimmer = (CardRatingBinding) bindings[2];
        // Each include is registered as contained only when its slot is non-null.
        if (this.topShimmer != null) {
            setContainedBinding(this.topShimmer);
        }
        this.bottomShimmer = (CardRatingBinding) bindings[3];
        if (this.bottomShimmer != null) {
            setContainedBinding(this.bottomShimmer);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a full rebind. Because both includes are invalidated too, one call
            // refreshes the whole group.
            dirtyFlags = 0x1L;
        }
        topShimmer.invalidateAll();
        bottomShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags are set or either include has work. For example,
        // flags at 0 with bottomShimmer pending still return true.
        if (topShimmer.hasPendingBindings()) {
            return true;
        }
        if (bottomShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topShimmer.setLifecycleOwner(lifecycleOwner);
        bottomShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, then each include executes its own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topShimmer);
        executeBindingsOn(bottomShimmer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
