/*
 * Binds a notification layout that has no variables and no observed fields. It maps four view ids
 * into a slot array and hands the views to the base class. It tracks one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdsMap.put(R.id.view_pager, 1);
        viewIdsMap.put(R.id.appbar_layout, 2);
        viewIdsMap.put(R.id.toolbar_notif, 3);
        viewIdsMap.put(R.id.tab_layout, 4);
    }

    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in viewIdsMap.
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The slots go to the base constructor in its parameter
        // order, so bindings[3], the toolbar_notif view, fills both toolbar and toolbarNotif
        // there.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TabLayout) bindings[4]
                , (Toolbar) bindings[3]
                , (ViewPager2) bindings[1]
        );
        this.root.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so a later
        // lookup from that view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no id is handled and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
