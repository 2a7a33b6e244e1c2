/*
 * Binds the phone-number sign-in screen: it maps nine view slots, including an included view_state
 * layout, and wires two click listeners. Their clicks go through onClick to the callback set by
 * setViewModel. The callback is read at click time, so setting or replacing it needs no
 * relistening, and the listeners are attached only on a full rebind. The included loading binding
 * is invalidated, rebound, checked for pending work and given the lifecycle owner together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.click.ClickListener;
import app.signin.PhoneNumberFragment;
import app.util.AppUtils;
import mu.sekolah.android.R;
import mu.sekolah.android.widget.CustomTextInputLayout;

public class PhoneNumberBinding extends FragmentSigninWithPhoneNumberBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts viewStateInfo;
    public static final SparseIntArray viewIds;

    static {
        // Nine slots: the root at 0, three id-less tagged views at 1 to 3, the view_state include
        // at 4, and the four id-listed views at 5 to 8.
        viewStateInfo = new ViewDataBinding.IncludedLayouts(9);
        viewStateInfo.setIncludes(0, new String[]{"view_state"}, new int[]{4}, new int[]{R.layout.view_state});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_error_message, 5);
        viewIds.put(R.id.til_phone_number, 6);
        viewIds.put(R.id.et_phone_number, 7);
        viewIds.put(R.id.tv_cs_desc, 8);
    }

    // bit 1: included view state changed, bit 2: view model set, bit 4: full rebind
    public long dirtyFlags = -1L;

    public final RelativeLayout phoneContainer;

    public PhoneNumberBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, viewStateInfo, viewIds));
    }

    private PhoneNumberBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (AppCompatTextView) bindings[3], (AppCompatButton) bindings[2], (LinearLayout) bindings[1], (TextInputEditText) bindings[7], (CustomTextInputLayout) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (LoadingErrorShimmerBinding) bindings[4]);
        // Slots 1 to 3 are found through their layout tags, which are cleared here after mapping.
        titleText.setTag(null);
        actionButton.setTag(null);
        inputLayout.setTag(null);
        phoneContainer = (RelativeLayout) bindings[0];
        phoneContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument matches a case in onClick: 2 opens sign-up, 1 submits the number.
        closeClickListener = new ClickListener(this, 2);
        submitClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSet;
        synchronized (this) {
            dirtyFlagsSet = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only the full-rebind bit attaches listeners, and a setViewModel rebind (bit 2) or a
        // child change (bit 1) skips it. This works because the listeners read viewModel when
        // clicked.
        if ((dirtyFlagsSet & 4) != 0) {
            titleText.setOnClickListener(closeClickListener);
            actionButton.setOnClickListener(submitClickListener);
        }

        // Runs on every rebind, whatever the flags were.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        switch (index) {
            case 0:
                return onChangeLoadingBinding((LoadingErrorShimmerBinding) obj, flag);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(LoadingErrorShimmerBinding binding, int flag) {
        // Only flag 0, a change to the whole included binding, sets bit 1.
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
        // Forwarded so the included layout observes with the same owner.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PhoneNumberFragment.PhoneFragmentCallback callback) {
        viewModel = callback;
        synchronized (this) {
            // Bit 2 queues a rebind, but executeBindings acts only on bit 4, so the visible effect
            // is that clicks now reach this callback.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener submitClickListener;

    @Override
    public final void onClick(int source, View view) {
        switch (source) {
            // A null viewModel makes both clicks do nothing.
            case 2: {
                // viewModel
                PhoneNumberFragment.PhoneFragmentCallback phoneFragmentCallback = viewModel;
                // viewModel != null
                boolean modelNotNull = (phoneFragmentCallback) != (null);
                if (modelNotNull) {
                    phoneFragmentCallback.fragment.openSignUp();
                }
                break;
            }
            case 1: {
                // viewModel
                PhoneNumberFragment.PhoneFragmentCallback phoneFragmentCallback = viewModel;
                // viewModel != null
                boolean modelNotNull = (phoneFragmentCallback) != (null);
                if (modelNotNull) {
                    // viewDataBinding.tilPhoneNumber.validateEditText()
                    boolean textValid = phoneFragmentCallback.fragment.getViewDataBinding().textInputLayout.validateEditText();
                    // If validation fails nothing else happens: the number is not stored, the
                    // error text keeps its visibility and no OTP is requested.
                    if (textValid) {
                        // viewModel.phoneNumber = AppUtils.getTextAsString(viewDataBinding.etPhoneNumber, ...)
                        phoneFragmentCallback.fragment.getViewModel().phoneNumber = AppUtils.getTextAsString(phoneFragmentCallback.fragment.getViewDataBinding().inputText, "mViewDataBinding.etPhoneNumber");
                        // viewDataBinding.tvErrorMessage
                        TextView errorMessage = phoneFragmentCallback.fragment.getViewDataBinding().errorText;
                        // viewDataBinding.tvErrorMessage.visibility = View.GONE
                        errorMessage.setVisibility(View.GONE);
                        // viewModel.requestOtp()
                        phoneFragmentCallback.fragment.getViewModel().requestOtp();
                    }
                }
                break;
            }
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
