/*
 * Binds a detail screen with a markdown body, lists of details and goals, a facilitator section,
 * an update time and an included rating layout. One mapping pass fills an 18-slot array that both
 * the superclass and this class read from. The include is kept as statusHolder, and invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner are each passed on to it. A change
 * reported for the include sets a dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.markdownview.MarkdownView;

public class MarkdownDetailBindingImpl extends MarkdownDetailBinding {
    // The includes under the names this class uses for them.
    public final RowRatingBinding statusHolder;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public final NestedScrollView scrollRoot;
    public final RelativeLayout containerLayout;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 is the RelativeLayout that hosts the include, and the include itself lands in
        // slot 2 of the mapped array.
        includes.setIncludes(1, new String[]{"layout_review_container"},
                new int[]{2}, new int[]{R.layout.layout_review_container});

        // The ids take slots 3 to 17; slot 0 is the scroll root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_detail, 3);
        viewsWithIds.put(R.id.tv_markdown, 4);
        viewsWithIds.put(R.id.divider_detail, 5);
        viewsWithIds.put(R.id.tv_detail, 6);
        viewsWithIds.put(R.id.rv_program_detail, 7);
        viewsWithIds.put(R.id.divider_goal, 8);
        viewsWithIds.put(R.id.tv_goal, 9);
        viewsWithIds.put(R.id.rv_program_goals, 10);
        viewsWithIds.put(R.id.divider_fasilitator, 11);
        viewsWithIds.put(R.id.tv_fasilitator, 12);
        viewsWithIds.put(R.id.iv_fasilitator, 13);
        viewsWithIds.put(R.id.tv_fasilitator_description, 14);
        viewsWithIds.put(R.id.divider_updated_at, 15);
        viewsWithIds.put(R.id.divider_review, 16);
        viewsWithIds.put(R.id.tv_updated_at, 17);
    }

    public MarkdownDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    // The views are mapped once and shared between the base class and this one
    private MarkdownDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBind) {
        // The 1 is the count of observed local fields, which is the rating include at local field
        // id 0. The other arguments pick views from the array by slot, not in slot order.
        super(bindingComponent, root, 1, (LinearLayout) viewBind[3], (RowRatingBinding) viewBind[2], (AppCompatImageView) viewBind[5], (AppCompatImageView) viewBind[11], (AppCompatImageView) viewBind[8], (AppCompatImageView) viewBind[16], (AppCompatImageView) viewBind[15], (AppCompatImageView) viewBind[13], (RecyclerView) viewBind[7], (RecyclerView) viewBind[10], (AppCompatTextView) viewBind[6], (AppCompatTextView) viewBind[12], (MarkdownView) viewBind[14], (AppCompatTextView) viewBind[9], (MarkdownView) viewBind[4], (AppCompatTextView) viewBind[17]);
        // This is read after super returns, so it holds whatever the superclass stored in ratings.
        // Every later call on the include goes through this name.
        this.statusHolder = this.ratings;
        // The -1 marks every bit dirty until invalidateAll below narrows it to 2.
        dirtyFlags = -1;

        scrollRoot = (NestedScrollView) viewBind[0];
        scrollRoot.setTag(null);
        containerLayout = (RelativeLayout) viewBind[1];
        containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings; this layout sets nothing of its own.
        executeBindingsOn(statusHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller that flushes this
        // binding also flushes the include.
        if (statusHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 records a full refresh; bit 1 comes from onFieldChange.
            dirtyFlags = 2;
        }
        statusHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean returnValue = false;
        switch (localFieldId) {
            case 0: {
                RowRatingBinding variable = (RowRatingBinding) observable;
                // Field id 0 means every property of the include changed. For any other id the
                // method returns false and no rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    returnValue = true;
                }
                break;
            }
        }
        return returnValue;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusHolder.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
