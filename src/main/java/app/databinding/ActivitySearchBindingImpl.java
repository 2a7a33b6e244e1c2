/*
 * Binds an activity layout: a root LinearLayout with a toolbar, a fragment container and an
 * included layout_no_connection. This class has no variables or listeners of its own. Its work is
 * handing rebinding, invalidation, pending checks and the lifecycle owner down to the included
 * binding, toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class ActivitySearchBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Four slots in all: the view in slot 0 holds the layout_no_connection include, whose
        // binding goes to slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_no_connection"}, new int[]{1},
                new int[]{R.layout.layout_no_connection});
        VIEW_IDS = new SparseIntArray();
        // The toolbar and the fragment container are found by id and go into slots 2 and 3.
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.container_fragment, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, is observed. The slots go to the superclass as
        // container, included binding and toolbar.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (LinearTextBinding) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // There is nothing of its own to bind, so a pass only clears the flags and runs the
        // included binding's pending bindings.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the included layout fully.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((LinearTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(LinearTextBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the library schedule a rebind;
        // other ids are ignored.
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
        // The included binding gets the same owner, so any LiveData it observes follows this
        // activity's lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
