/*
 * Binds a markdown detail layout that has no variables. It maps two view ids into slots and keeps
 * the root scroll view itself. It passes the container and the markdown view to the base class and
 * tracks a single dirty bit.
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

public class FragmentPdfDetailBindingImpl extends FragmentPdfDetailBinding {

    /**
     * One slot per view id; slot 0 is the root, so the listed ids take 1 and 2.
     */
    public static final SparseIntArray viewIds;
    /**
     * The root NestedScrollView from slot 0; its tag is cleared once it is held.
     */
    public final NestedScrollView markdownContainer;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container_markdown, 1);
        viewIds.put(R.id.tv_markdown, 2);
    }

    public long dirtyFlags = -1L;

    public FragmentPdfDetailBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root plus the two ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private FragmentPdfDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields. bindings[1] is container_markdown and bindings[2] is tv_markdown,
        // matching the base constructor's LinearLayout-then-MarkdownView order.
        super(component, root, 0, (LinearLayout) bindings[1], (MarkdownView) bindings[2]);
        markdownContainer = (NestedScrollView) bindings[0];
        markdownContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit; executeBindings clears it after requestRebind schedules a pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
