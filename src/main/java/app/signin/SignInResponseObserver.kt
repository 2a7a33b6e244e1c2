/*
 * Turns each sign-in response into the next step. A password or Google sign-in is logged to
 * analytics and then syncs the chat user, with LoginCallback continuing from there. A new-password
 * request opens SignInActivity with arguments for the next screen and a slide transition.
 */
package app.signin

import android.os.Bundle
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class SignInResponseObserver(private val fragment: SignInFragment) : Observer<ViewState.Response> {
    override fun onChanged(response: ViewState.Response?) {
        // A null response matches no branch. SIGN_IN_WITH_PASSWORD and SIGN_IN_WITH_GOOGLE differ only in the tracked label
        // and the isGoogle flag passed to LoginCallback.
        when (response?.ordinal) {
            ViewState.Response.SIGN_IN_WITH_PASSWORD.ordinal -> {
                fragment.analyticsManager.logLogin("regular")
                fragment.syncQiscusUser(fragment.viewModel.sharedPreferences,
                        LoginCallback(fragment, false))
            }
            ViewState.Response.SIGN_IN_WITH_GOOGLE.ordinal -> {
                fragment.analyticsManager.logLogin("google")
                fragment.syncQiscusUser(fragment.viewModel.sharedPreferences,
                        LoginCallback(fragment, true))
            }
            ViewState.Response.REQUEST_NEW_PASSWORD.ordinal -> {
                val bundle = Bundle()
                // is_unauthorized is the key SignInFragment.initViews checks before clearing the
                // stored session.
                bundle.putBoolean("is_unauthorized", true)
                bundle.putInt("fragment_index", 8)
                // The view model's email is passed under the phone_number key.
                bundle.putString("phone_number", fragment.viewModel.email)
                fragment.openScreen(SignInActivity::class.java, bundle)
                fragment.applySlideTransition()
            }
            else -> {
            }
        }
    }

}
