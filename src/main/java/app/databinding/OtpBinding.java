/*
 * Binds an OTP screen whose scroll-view root holds a first layout with an included view_state
 * layout, plus the PIN input, error and info texts, timer texts and two resend buttons. Apart from
 * mapping the views, the binding mainly forwards work to the included binding toolbarInclude:
 * invalidation, pending checks, execution and the lifecycle owner all reach it. A change that the
 * include reports through onFieldChange marks bit 0x1 dirty, and invalidateAll marks bit 0x2.
 * executeBindings clears both bits, because no expression reads them, and then runs the include's
 * own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.PinEntryEditText;

public class OtpBinding extends FragmentPrakerjaOtpBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // There are thirteen slots; setIncludes records that the view in slot 1 holds an inclusion
        // of R.layout.view_state, and that the inclusion's binding goes in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"view_state",}
                , new int[]{2}
                , new int[]{R.layout.view_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_main, 3);
        viewsWithIds.put(R.id.tv_otpinfo, 4);
        viewsWithIds.put(R.id.input_otp, 5);
        viewsWithIds.put(R.id.tv_error_message, 6);
        viewsWithIds.put(R.id.btn_resend_first, 7);
        viewsWithIds.put(R.id.count_down_text, 8);
        viewsWithIds.put(R.id.tv_text1, 9);
        viewsWithIds.put(R.id.tv_text2, 10);
        viewsWithIds.put(R.id.tv_timer, 11);
        viewsWithIds.put(R.id.btn_resend_second, 12);
    }
    public final NestedScrollView rootScrollView;
    public long dirtyFlags = -1;

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[12],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[8],
                (PinEntryEditText) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (ViewStateBinding) bindings[2]);
        this.firstLayout.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
            // Invalidating the include as well makes its bindings rerun on the next pass, not only
            // this object's bindings.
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
        // Pending work in the include counts as pending here, because executeBindings is what
        // drives the include.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include observe lifecycle-aware data with the same
        // owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ViewStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ViewStateBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Returning true reports that the include's change made this binding dirty.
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
        return false;
    }
}
