/*
 * Binds the account screen's view tree. The mapper fills eight slots, the private constructor
 * hands them to AccountFragmentBinding, and invalidateAll queues a first full pass. The handler is
 * the only variable: setHandler stores it and executeBindings forwards it to navInclude, while all
 * five includes are executed, invalidated and given the lifecycle owner together with this
 * binding. mDirtyFlags is read and written under the instance lock. Bits 0x1 to 0x10 track the
 * five include fields, 0x20 a new handler, and 0x40 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.account.AccountFragment;

/**
 * Binding of fragment_account: the root CoordinatorLayout (slot 0) holds the layout_appbar_main (1)
 * and view_state (2) includes and the scroll view (3, id scroll), whose LinearLayout (4) holds the
 * layout_account_profile (5), layout_not_signin (6) and layout_account_list (7) includes. The
 * handler variable is passed on to the account list.
 */
public class AccountFragmentBindingImpl extends AccountFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView4;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_appbar_main", "view_state"}, new int[]{1, 2}, new int[]{R.layout.layout_appbar_main, R.layout.view_state});
        // Parent slot 4 is the LinearLayout kept as mboundView4. The three arrays pair by
        // position, so layout_account_list lands in slot 7, which the constructor casts to
        // AccountBinding.
        sIncludes.setIncludes(4, new String[]{"layout_account_profile", "layout_not_signin", "layout_account_list"}, new int[]{5, 6, 7}, new int[]{R.layout.layout_account_profile, R.layout.layout_not_signin, R.layout.layout_account_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 3);
    }

    public AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields are one per include, matching the bits onFieldChange may set. The
        // casts follow the superclass parameter order, not slot order, so slot 7 goes first.
        super(bindingComponent, root, 5, (AccountBinding) bindings[7], (LayoutAppbarMainBinding) bindings[1], (CoordinatorLayout) bindings[0], (LayoutAccountProfileBinding) bindings[5], (SubmitButtonBinding) bindings[6], (NestedScrollView) bindings[3], (ViewStateBinding) bindings[2]);
        this.coordinator.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHandler(AccountFragment.AppConfigHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
            // 0x20 lies above the include bits, so executeBindings can tell a new handler apart
            // from a change inside an include.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setHandler during the pass
            // raises 0x20 again for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // The handler is the account list's variable too.
        if ((dirtyFlags & 0x60L) != 0L) {
            // Mask 0x60 is the handler bit plus the full-refresh bit. After invalidateAll the
            // flags are 0x40, and 0x40 & 0x60 is nonzero, so the handler is pushed even if
            // setHandler was never called.
            navInclude.setHandler(mHandler);
        }
        executeBindingsOn(navInclude);
        executeBindingsOn(tabInclude);
        executeBindingsOn(appBarInclude);
        executeBindingsOn(buttonInclude);
        executeBindingsOn(listInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (navInclude.hasPendingBindings()) {
            return true;
        }
        if (tabInclude.hasPendingBindings()) {
            return true;
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so include bits and a pending 0x20 are dropped.
            // 0x40 alone still makes the next pass forward the handler.
            mDirtyFlags = 0x40L;
        }
        navInclude.invalidateAll();
        tabInclude.invalidateAll();
        appBarInclude.invalidateAll();
        buttonInclude.invalidateAll();
        listInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the handler can only be set through setHandler.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navInclude.setLifecycleOwner(lifecycleOwner);
        tabInclude.setLifecycleOwner(lifecycleOwner);
        appBarInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
        listInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include is one local field; any change in it marks its own bit.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
