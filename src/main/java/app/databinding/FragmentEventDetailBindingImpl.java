/*
 * Connects an event detail layout to the data binding runtime: a root RelativeLayout holding a
 * view-state include and a markdown container. The public constructor maps four slots. The private
 * constructor passes the container, the markdown view and the include to the base class and keeps
 * the root. The remaining methods keep one dirty word and forward execution and the lifecycle
 * owner to the included binding.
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

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    /**
     * Bit 0x1 records a change from the include and 0x2 a full invalidation. It has no
     * initializer, so it is 0 until the constructor sets it.
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, new String[] { "view_state" }, new int[] { 1 }, new int[] { R.layout.view_state });
        (sViewsWithIds = new SparseIntArray()).put(R.id.container_markdown, 2);
        // Slots 2 and 3 are located by id; slot 1 is the include placed under the root in slot 0.
        FragmentEventDetailBindingImpl.sViewsWithIds.put(R.id.tv_markdown, 3);
    }

    public FragmentEventDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, FragmentEventDetailBindingImpl.sIncludes, FragmentEventDetailBindingImpl.sViewsWithIds));
    }

    private FragmentEventDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // There is one local field, the include. The slots are reordered to fit the base
        // signature: container, markdown view, then include.
        super(dataBindingComponent, view, 1, (LinearLayout)bindings[2],
                (MarkdownView)bindings[3], (ViewStateBinding)bindings[1]);
        // Set after super(...) returns; the invalidateAll call below then replaces it with 2.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.stateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending 0x1 bit.
            this.mDirtyFlags = 2L;
        }
        this.stateBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only the include (local field 0) with field id 0 marks work; everything else returns
        // false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this binding's
        // lifecycle.
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
