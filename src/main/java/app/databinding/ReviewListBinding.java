/*
 * Binds a review list screen with two included layouts, a star-rating breakdown and a single
 * review item. The superclass holds their bindings as includedAction and includedRating. A
 * whole-object change on either include sets a bit in dirtyFlags. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on both includes, so
 * they refresh, report pending work and share the lifecycle owner with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class ReviewListBinding extends ScrollListBinding {
    /**
     * Names which child layouts are included and which binding slots their bindings go into.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Stays 0 by default until the constructor sets it to -1 after the superclass constructor
     * returns; invalidateAll then replaces it with 4.
     */
    public long dirtyFlags;
    public final RelativeLayout headerLayout2;
    public final LinearLayout listLayout;

    static {
        // 11 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDED_LAYOUTS = includedLayouts;
        // The container at slot 1 includes include_rating_each_star, whose binding goes to slot 3.
        // On the next line, the container at slot 2 includes item_review_program at slot 4.
        includedLayouts.setIncludes(1, new String[]{"include_rating_each_star"}, new int[]{3}, new int[]{R.layout.include_rating_each_star});
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{"item_review_program"}, new int[]{4}, new int[]{R.layout.item_review_program});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.container_main, 5);
        VIEW_IDS.put(R.id.tv_goal, 6);
        VIEW_IDS.put(R.id.container_my_review, 7);
        VIEW_IDS.put(R.id.tv_empty_reviews, 8);
        VIEW_IDS.put(R.id.container_list, 9);
        VIEW_IDS.put(R.id.tv_show_all, 10);
    }

    public ReviewListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ReviewListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 is the count of observed fields, one for each include. Slots 3 and 4 hold the include
        // bindings, and slots 0 and 1 the root and list container kept below.
        super(dataBindingComponent, view, 2, (RecyclerView) bindings[9], (NestedScrollView) bindings[5], (RelativeLayout) bindings[7], (IncludeRatingEachStarBinding) bindings[3], (FrameLayout) bindings[2], (ItemReviewProgramBinding) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10]);
        this.dirtyFlags = -1;
        // Clears the layout tags on the views that were placed by tag rather than through
        // VIEW_IDS.
        this.containerLayout.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.headerLayout2 = relativeLayout;
        relativeLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.listLayout = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn applies each include's pending work now, in the same pass as this
        // binding.
        executeBindingsOn(this.includedAction);
        executeBindingsOn(this.includedRating);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include counts as pending here; this check runs outside the lock.
        if (this.includedAction.hasPendingBindings() || this.includedRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidate, above bits 1 and 2, which onFieldChange uses. Both
            // includes are invalidated too, so their views refresh in the same pass.
            this.dirtyFlags = 4;
        }
        this.includedAction.invalidateAll();
        this.includedRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Field 0 is the ItemReviewProgramBinding include (bit 1) and field 1 the IncludeRatingEachStarBinding include (bit
        // 2). Only property id 0, a whole-object change, sets a bit. Any other id returns false
        // and schedules nothing.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            IncludeRatingEachStarBinding statsBinding = (IncludeRatingEachStarBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            // True tells the framework this binding changed, and a rebind is requested. False
            // leaves it alone.
            return z;
        }
        ItemReviewProgramBinding reviewBinding = (ItemReviewProgramBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so that observers inside them use the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedAction.setLifecycleOwner(lifecycleOwner);
        this.includedRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
