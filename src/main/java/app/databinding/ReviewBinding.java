/*
 * Binds the full program review screen. A coordinator root holds a review container with a
 * star-rating include and a list include, a frame with a review item include, a collapsing toolbar
 * and a relative layout found by id. The three include bindings go to the superclass at
 * construction, and listInclude is the same object the superclass keeps as recyclerInclude. A
 * rebind clears this binding's flags and forwards to all three includes. A change reported by any
 * include sets one dirty bit that hasPendingBindings then reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import mu.sekolah.android.R;

public class ReviewBinding extends FragmentProgramReviewAllBinding {
    // The includes under the names this class uses for them.
    public final RecyclerContainerBinding listInclude;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    public final CoordinatorLayout coordinatorRoot;
    public final LinearLayout reviewContainer;
    public long dirtyFlags = -1;

    static {
        // There are eight slots: 0 is the coordinator, 1 the review container, 2 the frame, 3 the
        // star-rating include, 4 the review item include, 5 the list include, 6 the toolbar layout
        // and 7 the relative layout. Slots 3 and 5 are included under slot 1, and slot 4 under
        // slot 2.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(
                1, new String[]{"include_rating_each_star", "layout_list"}, new int[]{3, 5},
                new int[]{R.layout.include_rating_each_star, R.layout.layout_list});
        includes.setIncludes(
                2, new String[]{"item_review_program"}, new int[]{4},
                new int[]{R.layout.item_review_program});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar_layout, 6);
        viewIdsMap.put(R.id.container_my_review, 7);
    }

    public ReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 matches the includes table, so every slot read in the private constructor
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in the static tables above.
    private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerContainerBinding) bindings[5]
                , (RelativeLayout) bindings[7]
                , (IncludeRatingEachStarBinding) bindings[3]
                , (FrameLayout) bindings[2]
                , (ItemReviewProgramBinding) bindings[4]
                , (CollapsingToolbarLayout) bindings[6]
        );
        // Both names refer to one binding, so invalidating or rebinding through either reaches the
        // same list include.
        this.listInclude = this.recyclerInclude;
        // frameLayout is assigned by the superclass from slot 2, so its tag is cleared after super
        // returns.
        this.frameLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.reviewContainer = (LinearLayout) bindings[1];
        this.reviewContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Going by the casts in onFieldChange, imageInclude is the star-rating binding and
        // footerInclude is the review item binding.
        executeBindingsOn(this.imageInclude);
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.listInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.imageInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.listInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 sits above the include bits 1, 2 and 4, so a full invalidation is never
            // confused with a single include change. For example, a footer change after
            // invalidateAll leaves 8 | 2 = 10.
            this.dirtyFlags = 8L;
        }
        this.imageInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.listInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run in the reverse of the rebind order: 0 is the list include (bit 1), 1 the
        // footer include (bit 2) and 2 the image include (bit 4).
        switch (localFieldId) {
            case 0:
                return onChangeListInclude((RecyclerContainerBinding) object, fieldId);
            case 1:
                return onChangeFooterInclude((ItemReviewProgramBinding) object, fieldId);
            case 2:
                return onChangeImageInclude((IncludeRatingEachStarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListInclude(RecyclerContainerBinding ListInclude, int fieldId) {
        // Only field id 0 sets the list bit; any other id is ignored and reports false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooterInclude(ItemReviewProgramBinding FooterInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImageInclude(IncludeRatingEachStarBinding ImageInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.listInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
