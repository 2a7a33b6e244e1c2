/*
 * Binds the OTP info screen and sends its two button clicks to an OtpFragment.Handler set through
 * setViewModel. Two ClickListeners, built with ids 1 and 2, call back into onClick, which reads
 * the current handler at click time. Because of that, the listeners only need attaching when
 * executeBindings sees the bit 4 set by invalidateAll. The included view_state binding lives in
 * sharedItem and is invalidated, executed and given the lifecycle owner along with this one.
 * Changes to it set bit 1, and a new handler sets bit 2.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import app.ui.click.ClickListener;
import app.signin.OtpFragment;
import mu.sekolah.android.R;

public class OtpInfoBinding extends FragmentSigninReqNewPasswordBinding implements ClickListener.ClickHandler {

    /**
     * The root in slot 0 includes view_state into slot 3, and the mapped IDs use slots 4 to 6.
     * Slots 1 and 2 hold the two buttons, which are not listed here and are found by their binding
     * tags, giving 7 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final AppCompatButton submitButton;
    public final View.OnClickListener buttonClickListener;
    public final View.OnClickListener rootClickListener;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"view_state"}, new int[]{3}, new int[]{R.layout.view_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.container_main, 5);
        sViewsWithIds.put(R.id.tv_otpinfo, 6);
    }

    public OtpInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private OtpInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatButton) bindings[2], (LinearLayout) bindings[5], (NestedScrollView) bindings[4], (AppCompatTextView) bindings[6], (LoadingErrorShimmerBinding) bindings[3]);
        // The views in slots 0, 1 and 2 carry binding tags; each tag is cleared once the view is
        // stored.
        this.backButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[1];
        this.submitButton = appCompatButton;
        appCompatButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids match the branches in onClick: 1 is for the listener later put on
        // submitButton, and 2 is for the one put on backButton.
        this.buttonClickListener = new ClickListener(this, 1);
        this.rootClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        // Id 1 finishes the host activity when a handler is set and the fragment is attached. Id 2
        // asks the fragment's view model for a new password. With no handler set, either click
        // does nothing.
        if (i != 1) {
            if (i == 2) {
                OtpFragment.Handler otpFragmentHandler = this.viewModel;
                if (otpFragmentHandler != null) {
                    z = true;
                }
                if (z) {
                    otpFragmentHandler.fragment.getViewModel().requestNewPassword();
                }
            }
        } else {
            OtpFragment.Handler otpFragmentHandler2 = this.viewModel;
            if (otpFragmentHandler2 != null) {
                z = true;
            }
            if (z) {
                Activity activity = otpFragmentHandler2.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes flagged while binding
            // runs are kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 4, so the listeners are attached on the first pass and after
        // each full invalidation. Example: construction leaves 4, so the first pass attaches both;
        // a later setViewModel leaves 2 and skips this block, which is enough because onClick
        // reads viewModel when clicked.
        if ((j & 4) != 0) {
            this.backButton.setOnClickListener(this.rootClickListener);
            this.submitButton.setOnClickListener(this.buttonClickListener);
        }
        executeBindingsOn(this.sharedItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sharedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.sharedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LoadingErrorShimmerBinding viewState = (LoadingErrorShimmerBinding) object;
        // Only field id 0 of the nested binding sets bit 1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sharedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OtpFragment.Handler otpFragmentHandler) {
        // The handler is stored before the flag is set and the rebind requested, so the next pass
        // and any click see the new value.
        this.viewModel = otpFragmentHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
