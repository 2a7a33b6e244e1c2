/*
 * Binds a layout of four containers that hold ten included layouts, plus three plain views.
 * Construction maps eighteen slots, passes the included bindings and views to the parent, clears
 * the container tags and calls invalidateAll. The class keeps one dirty bit per include plus one
 * bit for a full invalidation. onFieldChange sets an include's bit, hasPendingBindings reports any
 * own bit or any include still pending, and executeBindings clears the bits and runs each
 * include's pending pass. invalidateAll and setLifecycleOwner push the same call down to all ten
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class CompetenciesBinding extends ItemScoreShimmerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 1 to 3 each contain three item_competencies_shimmer includes, whose bindings land
        // in slots 5-7, 8-10 and 11-13. Slot 4 contains one item_subjects_shimmer include at slot
        // 14. With the plain views at 15-17 and the root at 0, the array needs 18 slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(1, new String[]{"item_competencies_shimmer","item_competencies_shimmer","item_competencies_shimmer"}, new int[]{5,6,7},
                new int[]{R.layout.item_competencies_shimmer, R.layout.item_competencies_shimmer, R.layout.item_competencies_shimmer});
        INCLUDES.setIncludes(2, new String[]{"item_competencies_shimmer","item_competencies_shimmer","item_competencies_shimmer"}, new int[]{8,9,10},
                new int[]{R.layout.item_competencies_shimmer, R.layout.item_competencies_shimmer, R.layout.item_competencies_shimmer});
        INCLUDES.setIncludes(3, new String[]{"item_competencies_shimmer","item_competencies_shimmer","item_competencies_shimmer"}, new int[]{11,12,13},
                new int[]{R.layout.item_competencies_shimmer, R.layout.item_competencies_shimmer, R.layout.item_competencies_shimmer});
        INCLUDES.setIncludes(4, new String[]{"item_subjects_shimmer"}, new int[]{14},
                new int[]{R.layout.item_subjects_shimmer});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.v_1, 15);
        VIEW_IDS.put(R.id.v_2, 16);
        VIEW_IDS.put(R.id.v_3, 17);
    }

    public final LinearLayout rootLayout;

    /**
     * Containers from slots 1 to 3, each the parent of three included layouts listed in INCLUDES.
     */
    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;

    public final ConstraintLayout layoutThird;

    /**
     * Container from slot 4 that holds the include mapped to slot 14.
     */
    public final LinearLayout layoutSubjects;

    /**
     * Bits 0x1 to 0x200 mark the ten includes, one bit per local field id, and 0x400 marks a full
     * invalidation. The initial -1 is replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public CompetenciesBinding(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private CompetenciesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, one per include, which is why
        // onFieldChange accepts ids 0 to 9. The three trailing arguments are the plain views from
        // slots 15 to 17.
        super(bindingComponent, root, 10
                , (ItemCompetenciesShimmerBinding) bindings[5]
                , (PlaceholderBinding) bindings[14]
                , (ItemCompetenciesShimmerBinding) bindings[6]
                , (ItemCompetenciesShimmerBinding) bindings[7]
                , (ItemCompetenciesShimmerBinding) bindings[8]
                , (ItemCompetenciesShimmerBinding) bindings[9]
                , (ItemCompetenciesShimmerBinding) bindings[10]
                , (ItemCompetenciesShimmerBinding) bindings[11]
                , (ItemCompetenciesShimmerBinding) bindings[12]
                , (ItemCompetenciesShimmerBinding) bindings[13]
                , (View) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst = (ConstraintLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (ConstraintLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.layoutThird = (ConstraintLayout) bindings[3];
        this.layoutThird.setTag(null);
        this.layoutSubjects = (LinearLayout) bindings[4];
        this.layoutSubjects.setTag(null);
        // Tags the root with this binding under the dataBinding key so the binding can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the super call has set every include field, because invalidateAll
        // dereferences all ten of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared under the lock first. This binding evaluates no expressions of its
        // own, so the pass only forwards to each include.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(itemOne);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemFive);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemSeven);
        executeBindingsOn(itemEight);
        executeBindingsOn(itemNine);
        executeBindingsOn(itemTen);
        executeBindingsOn(itemTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each include in the same order as executeBindings, and
        // stops at the first one that is pending. It returns false only when every one is clean.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemNine.hasPendingBindings()) {
            return true;
        }
        if (itemTen.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Plain assignment sets only the full-invalidation bit and drops any include bits already
        // set. Each include is then invalidated, and after that a rebind of this binding is
        // requested.
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        itemOne.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        itemFive.invalidateAll();
        itemSix.invalidateAll();
        itemSeven.invalidateAll();
        itemEight.invalidateAll();
        itemNine.invalidateAll();
        itemTen.invalidateAll();
        itemTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0-9 are the includes. Each cast must match the type registered under that id:
        // PlaceholderBinding for 0, ItemCompetenciesShimmerBinding for the rest. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((PlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeItemThree((ItemCompetenciesShimmerBinding) object, fieldId);
            case 2 :
                return onChangeItemFour((ItemCompetenciesShimmerBinding) object, fieldId);
            case 3 :
                return onChangeItemFive((ItemCompetenciesShimmerBinding) object, fieldId);
            case 4 :
                return onChangeItemSix((ItemCompetenciesShimmerBinding) object, fieldId);
            case 5 :
                return onChangeItemSeven((ItemCompetenciesShimmerBinding) object, fieldId);
            case 6 :
                return onChangeItemEight((ItemCompetenciesShimmerBinding) object, fieldId);
            case 7 :
                return onChangeItemNine((ItemCompetenciesShimmerBinding) object, fieldId);
            case 8 :
                return onChangeItemTen((ItemCompetenciesShimmerBinding) object, fieldId);
            case 9 :
                return onChangeItemTwo((ItemCompetenciesShimmerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and ORs in the bit 1 << localFieldId. For example, a
     * change reported for local id 3 sets 0x8, and hasPendingBindings then returns true until
     * executeBindings zeroes the flags. Other field ids leave the flags alone and return false.
     */
    private boolean onChangeItemOne(PlaceholderBinding ItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFour(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFive(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSix(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSeven(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEight(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNine(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTen(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(ItemCompetenciesShimmerBinding ItemFIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Local id 9 maps to 0x200, the highest include bit, one below the 0x400 used by
                // invalidateAll.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent call is made first, then the same owner is handed to every include so that
        // each one is bound to the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemFive.setLifecycleOwner(lifecycleOwner);
        itemSix.setLifecycleOwner(lifecycleOwner);
        itemSeven.setLifecycleOwner(lifecycleOwner);
        itemEight.setLifecycleOwner(lifecycleOwner);
        itemNine.setLifecycleOwner(lifecycleOwner);
        itemTen.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every variable id is rejected.
        return false;
    }
}
