/*
 * Receives the outcome of syncing the chat user for the sign-up screen, moving on to the profile
 * check on success and showing the error on failure.
 */
package app.onboarding

import android.view.View
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusAccount

class LoginCallback(
    private val fragment: SignUpFragment,
    private val isGoogleAccount: Boolean
) : QiscusCore.SetUserListener {
    override fun onSuccess(qiscusAccount: QiscusAccount?) {
        // Does nothing if the fragment has lost its activity; the activity is finished before the
        // profile check runs, and the view model's userProfile must be set or the !! throws.
        with(fragment.activity ?: return) {
            finish()
            fragment.handleProfileCheckWithMessage(
                activity = this,
                userProfile = (fragment.viewModel as SignUpViewModel).userProfile!!,
                isFromGoogle = isGoogleAccount,
                avatarOnboarding = (fragment.viewModel as SignUpViewModel).selectedProfession.avatar
            )
        }
    }

    override fun onError(throwable: Throwable?) {
        fragment.setBackgroundVisibility(View.GONE)
        // The overlay is hidden first; the dialog is skipped once the fragment's view is gone or
        // it is detached.
        if (fragment.view == null || !fragment.isAdded) {
            return
        }
        fragment.showErrorDialog(throwable?.message.toString())
    }
}
