/*
 * Binds a markdown layout whose scrolling root holds a container and a MarkdownView, and passes
 * both to the superclass after one mapping pass. With no variables or observed fields,
 * invalidateAll only sets a flag and schedules a rebind, and executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.markdownview.MarkdownView;

public class MarkdownContentBindingImpl extends MarkdownContentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_markdown, 1);
        sViewsWithIds.put(R.id.tv_markdown, 2);
    }

    public final NestedScrollView mContainerMarkdown;
    public long mDirtyFlags = -1L;

    public MarkdownContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the NestedScrollView root at 0 and the two views mapped by id at
        // 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private MarkdownContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (MarkdownView) bindings[2]);
        this.mContainerMarkdown = (NestedScrollView) bindings[0];
        this.mContainerMarkdown.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
