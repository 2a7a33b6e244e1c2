/*
 * Binds a layout that embeds include_layout_institute_all as a child binding and keeps that child
 * in step with itself. Invalidation, pending-work checks and the lifecycle owner are all passed
 * down to headerBinding. A change reported by the child marks this binding dirty, so the next
 * executeBindings runs the child's bindings too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class InstituteTitleBinding extends FragmentSubRegisterInstituteBinding {

    public static final ViewDataBinding.IncludedLayouts viewStateInfo;
    public static final SparseIntArray viewIds;
    public final LinearLayout instituteContainer;

    static {
        // Three binding slots: the root at 0, the included layout at 1 (declared inside the root,
        // slot 0) and the title text at 2.
        viewStateInfo = new ViewDataBinding.IncludedLayouts(3);
        viewStateInfo.setIncludes(0, new String[]{"include_layout_institute_all"}, new int[]{1}, new int[]{R.layout.include_layout_institute_all});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_lembaga_title, 2);
    }

    public long dirtyFlags = -1L;

    public InstituteTitleBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, viewStateInfo, viewIds));
    }

    private InstituteTitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, which onFieldChange maps to the
        // included binding.
        super(component, root, 1, (IncludeLayoutInstituteAllBinding) bindings[1], (AppCompatTextView) bindings[2]);
        instituteContainer = (LinearLayout) bindings[0];
        instituteContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, so one rebind of
        // this layout also refreshes the include.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set by onChangeHeaderBinding when the child
            // reports a change.
            dirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        switch (index) {
            case 0:
                return onChangeHeaderBinding((IncludeLayoutInstituteAllBinding) obj, flag);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(IncludeLayoutInstituteAllBinding binding, int flag) {
        // Only flag 0, meaning the whole child object changed, marks this binding dirty; any other
        // flag is ignored and returns false.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this layout.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
