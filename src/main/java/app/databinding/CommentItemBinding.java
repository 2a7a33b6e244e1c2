/*
 * Binds a comment row that contains an included list layout. The constructor maps the view tree
 * into twelve slots, passes the row's views and the included RecyclerContainerBinding to
 * ListItemBinding, tags the root and then invalidates. Invalidation, pending checks, rebinding and
 * the lifecycle owner all pass through to headerBinding, while a change that the include reports
 * reaches onFieldChange and marks this row dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CommentItemBinding extends ListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 and 1 are the two LinearLayouts, 2 holds the included layout's binding,
        // and 3 to 11 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1 (layoutBottom), and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_list"}, new int[]{2}, new int[]{mu.sekolah.android.R.layout.layout_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_avatar, 3);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_title, 4);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_comment, 5);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_date, 6);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_reply, 7);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_load_more_first, 8);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_total_reply_first, 9);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_load_more, 10);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_total_reply, 11);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;

    public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed field, index 0, which onFieldChange treats
        // as the included binding.
        super(bindingComponent, view, 1
                , (LinearLayout)bindings[10]
                , (LinearLayout)bindings[8]
                , (RecyclerContainerBinding)bindings[2]
                , (AppCompatImageView)bindings[3]
                , (AppCompatTextView)bindings[5]
                , (AppCompatTextView)bindings[6]
                , (AppCompatTextView)bindings[7]
                , (AppCompatTextView)bindings[4]
                , (AppCompatTextView)bindings[11]
                , (AppCompatTextView)bindings[9]
        );
        this.layoutTop = (LinearLayout)bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout)bindings[1];
        this.layoutBottom.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Only the included binding is rebound here, because this row sets no values of its own.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this row's flags or the include's flags are set.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation and is kept separate from bit 0, which
            // onChangeListener sets.
            this.mDirtyFlags = 2L;
        }

        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object viewData, int variable) {
        switch (i) {
            case 0:
                return onChangeListener(viewData, variable);
            default:
                return false;
        }
    }

    private boolean onChangeListener(Object viewData, int variable) {
        RecyclerContainerBinding changedBinding = (RecyclerContainerBinding) viewData;
        // Only change id 0 is taken. For example, after construction the flags are 2, a change
        // with id 0 makes them 3, and executeBindings brings them back to 0.
        if (variable != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
