/*
 * Connects an event list layout to the data binding runtime; its only include is a view-state
 * layout inside a RelativeLayout. mapBindings fills six slots from the include and id tables. The
 * private constructor passes slots 2 to 5 to the base class and keeps the root and the state
 * container itself. The lifecycle methods keep one dirty word and forward their work to the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class FragmentEventBindingImpl extends FragmentEventBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 1, the state container, holds the view_state include, which is stored in slot 2;
        // the six matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"view_state",}
                , new int[]{2}
                , new int[]{R.layout.view_state});
        // Slots 3 to 5 are found by id; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_recommendation, 3);
        viewsWithIds.put(R.id.btn_see_all, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }
    public final LinearLayout rootLayout;
    public final RelativeLayout stateContainer;
    /**
     * Bit 0x1 marks a change reported by the include and 0x2 a full invalidation; the -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public FragmentEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FragmentEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included binding, numbered 0 in onFieldChange. Slot 4
        // (btn_see_all) is passed as the header and slot 3 (tv_recommendation) as the title, so
        // titleText and btnSeeAll name the same view.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[4],
                (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[3],
                (ViewStateBinding) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateContainer = (RelativeLayout) bindings[1];
        this.stateContainer.setTag(null);
        // Tagging the root with this binding lets the library find the binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 bit is replaced by the
                // full-invalidation bit.
                dirtyFlags = 0x2L;
        }
            toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so a change raised during the include's execution leaves
            // a new bit set.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude1((ViewStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude1(ViewStateBinding ToolbarInclude, int fieldId) {
        // Only field id 0 from local field 0 marks the include dirty; any other combination
        // reports no change.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }
}
