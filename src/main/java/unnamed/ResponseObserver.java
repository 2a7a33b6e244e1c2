/*
 * Reacts to a ViewState.Response after a profile update started from the register fragment. Both
 * types first hide the loading layout that the submit click showed, then act only on
 * UPDATE_PROFILE. Type 0 opens home and type 1 shows an error snackbar. Any other response, or
 * null, only hides the loading layout.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.databinding.ToolbarLayoutBinding;
import app.profile.account.ProfileViewModel;
import app.register.RegisterFragment;

import app.binding.BindingAdapters;

import mu.sekolah.android.R;
import mu.sekolah.android.util.Constant;
import mu.sekolah.android.widget.ViewState;

/**
 * Implements the raw Observer type, so the value arrives as Object and is cast. T is never used.
 */
public final class ResponseObserver<T> implements Observer {
    // 0: go home when the update finished, 1: show the update error
    public final int type;
    public final Object target;

    public ResponseObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i == 0) {
            ViewState.Response response = (ViewState.Response) obj;
            LinearLayout linearLayout = ((ToolbarLayoutBinding) ((RegisterFragment) this.target).getViewDataBinding()).viewState.layoutLoading;
            // Loading is hidden before the response is checked, so it goes away for every value,
            // null included.
            BindingAdapters.setLoadingVisible(linearLayout, false);
            // Home opens only for UPDATE_PROFILE. Ordinals follow the
            // declaration order in ViewState.Response, so reordering that enum changes this check.
            if (response != null && response.ordinal() == ViewState.Response.UPDATE_PROFILE.ordinal()) {
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                Context context = registerFragment.requireContext();
                registerFragment.openMainNavigation(context, Constant.NavigationType.HOME);
            }
        } else if (i == 1) {
            ViewState.Response response2 = (ViewState.Response) obj;
            LinearLayout linearLayout2 = ((ToolbarLayoutBinding) ((RegisterFragment) this.target).getViewDataBinding()).viewState.layoutLoading;
            BindingAdapters.setLoadingVisible(linearLayout2, false);
            if (response2 != null && response2.ordinal() == ViewState.Response.UPDATE_PROFILE.ordinal()) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ((ToolbarLayoutBinding) ((RegisterFragment) this.target).getViewDataBinding()).getRoot();
                // The view model's latest message is shown when one is set. Otherwise the snackbar
                // falls back to error_update_profile.
                String message = ((ProfileViewModel) ((RegisterFragment) this.target).getViewModel()).getMessages().getValue();
                if (message == null) {
                    message = ((RegisterFragment) this.target).getString(R.string.error_update_profile);
                }
                BindingAdapters.showSnackbar(constraintLayout, message);
            }
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
