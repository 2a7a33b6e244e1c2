/*
 * Binds a markdown screen whose root holds a container, a MarkdownView and an included view-state
 * layout. The binding keeps its own dirty-flag word. It passes invalidate, execute, the pending
 * check and the lifecycle owner on to the included binding so the two stay in step. The include is
 * the only observed local field, so a change reported for it marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.markdownview.MarkdownView;

public class MarkdownBindingImpl extends MarkdownBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // There are four slots: the root at 0, the include at 1, and the two views mapped by id at
        // 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The view_state include sits directly under the root, slot 0, and is bound as a
        // LoadingErrorShimmerBinding in slot 1.
        INCLUDES.setIncludes(0, new String[]{"view_state"}, new int[]{1},
                new int[]{R.layout.view_state});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container_markdown, 2);
        VIEW_IDS.put(R.id.tv_markdown, 3);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public MarkdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private MarkdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included binding at local
        // field id 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (MarkdownView) bindings[3]
                , (ViewStateBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag this view carried for the mapping pass.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flags and asks for a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This layout binds nothing of its own; the call only runs the include's pending work.
        executeBindingsOn(viewStateInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, while bit 0x1 is set by onChangeViewStateInclude.
            dirtyFlags = 0x2L;
        }
        viewStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateInclude((LoadingErrorShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateInclude(LoadingErrorShimmerBinding ViewStateInclude, int fieldId) {
        // Field id 0 means every property of the include changed. Any other id returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewStateInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
