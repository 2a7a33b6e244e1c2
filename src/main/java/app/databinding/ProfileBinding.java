/*
 * Binds the profile screen's layout to its views and three included layouts: a toolbar, a profile
 * header and a state view. There are no variables or listeners. Each change to an include sets its
 * own dirty bit, invalidateAll sets bit 8, and executeBindings clears the flags and passes binding
 * on to every include. The lifecycle owner, invalidation and pending-work checks are passed to the
 * includes in the same order they are bound.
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

import mu.sekolah.android.R;

public class ProfileBinding extends DetailHeaderBinding {
    // The includes under the names this class uses for them.
    public final PhotoBadgeBinding includedBanner;

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;

    static {
        // The fourteen slots are the root in slot 0, the content layout in slot 1, three includes
        // in slots 2 to 4, and views found by id in slots 5 to 13.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        ViewDataBinding.IncludedLayouts includedLayouts = INCLUDES;
        // The root holds two includes: layout_toolbar in slot 2 and view_state in slot 4.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar", "view_state"}, new int[] {2, 4}, new int[] {R.layout.layout_toolbar, R.layout.view_state});
        INCLUDES.setIncludes(1, new String[] {"include_profile_header1"}, new int[] {3}, new int[] {R.layout.include_profile_header1});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_name_user, 5);
        VIEW_IDS.put(R.id.tv_user_profession, 6);
        VIEW_IDS.put(R.id.tv_change_password, 7);
        VIEW_IDS.put(R.id.tv_profile_account, 8);
        VIEW_IDS.put(R.id.tv_profile_detail, 9);
        VIEW_IDS.put(R.id.tv_profile_lembaga, 10);
        VIEW_IDS.put(R.id.container_relation, 11);
        VIEW_IDS.put(R.id.tv_profile_relation, 12);
        VIEW_IDS.put(R.id.tv_parent_count, 13);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. onFieldChange maps them as 0 for the state
        // view, 1 for the profile header and 2 for the toolbar.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[11], (AppBarBinding) bindings[2],
                (PhotoBadgeBinding) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6],
                (LoadingErrorShimmerBinding) bindings[4]);
        // This must run after super, because includedBadge is only set by the superclass
        // constructor.
        this.includedBanner = this.includedBadge;
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read. No view here depends on a particular bit,
            // so only the includes have work to do.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedBanner);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true as soon as this binding or any include is dirty. It is false only when all
        // four checks are clear.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedBanner.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 8 and invalidates each include. This marks the
            // whole tree dirty before requesting a rebind.
            this.dirtyFlags = 8L;
        }
        this.includedHeader.invalidateAll();
        this.includedBanner.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0, 1 or 2 returns false, which means nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedFooter((LoadingErrorShimmerBinding) object, fieldId);
            }
            case 1: {
                return onChangeIncludedBanner((PhotoBadgeBinding) object, fieldId);
            }
            case 2: {
                return onChangeIncludedHeader((AppBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedFooter(LoadingErrorShimmerBinding includedFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedBanner(PhotoBadgeBinding includedBanner, int fieldId) {
        // Only fieldId 0, which is a change to the whole included binding, sets this bit. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedHeader(AppBarBinding includedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so they all observe on the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedBanner.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
