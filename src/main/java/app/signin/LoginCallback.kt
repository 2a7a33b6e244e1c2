/*
 * Handles the outcome of syncing the chat user: success passes the profile, Google flag and goBack
 * to the fragment's profile check; failure hides the overlay and shows a retry dialog.
 */
package app.signin

import android.view.View
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.QiscusCore
import mu.sekolah.android.R
import app.pin.Dialogs

class LoginCallback(
        private val fragment: SignInFragment, private val isGoogle: Boolean) : QiscusCore.SetUserListener {
    override fun onSuccess(qiscusAccount: QiscusAccount?) {
        fragment.activity?.let { fragment.handleProfileCheckFull(it, fragment.viewModel.userProfile!!, isGoogle, "", fragment.goBack) }
    }

    override fun onError(e: Throwable?) {
        fragment.setBackgroundVisibility(View.GONE)
        // No dialog is shown once the fragment is detached or has no view.
        if (fragment.view != null && fragment.isAdded) Dialogs.showConfirmDialog(fragment.activity!!, fragment.getString(R.string.sign_in), e?.message.toString(), fragment.getString(R.string.try_again), fragment.getString(R.string.empty_string), 0, RetryDialogListener(fragment)).show()
    }

}
