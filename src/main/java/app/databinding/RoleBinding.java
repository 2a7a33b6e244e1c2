/*
 * Binds a profile role layout: mapBindings finds a root LinearLayout, two RecyclerViews and a text
 * view, and the constructor hands them to IncludeProfileRoleBinding. No variables are bound, so
 * dirtyFlags only records whether a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class RoleBinding extends IncludeProfileRoleBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public RoleBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings builds an array of 4: slots 1 to 3 come from the id table below, and slot 0
        // holds the root passed first to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RoleBinding.viewIds));
    }

    // The views are mapped once and shared by every assignment below
    private RoleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Clears the tag on the view that the superclass holds as emptyLayout, before the root
        // view is tagged with this binding.
        super.emptyLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit under the lock, then asks for a rebind outside it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        RoleBinding.viewIds.put(R.id.rv_role_tag, 1);
        RoleBinding.viewIds.put(R.id.textView8, 2);
        RoleBinding.viewIds.put(R.id.rv_role_product, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
