package app.signin

import android.os.Bundle
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class SignInResponseObserver(private val fragment: SignInFragment) : Observer<ViewState.Response> {
    override fun onChanged(response: ViewState.Response?) {
        // A null response matches no branch. Ordinals 9 and 11 differ only in the tracked label
        // and the isGoogle flag passed to LoginCallback.
        when (response?.ordinal) {
            9 -> {
                fragment.analyticsManager.logLogin("regular")
                fragment.syncQiscusUser(fragment.viewModel.sharedPreferences,
                        LoginCallback(fragment, false))
            }
            11 -> {
                fragment.analyticsManager.logLogin("google")
                fragment.syncQiscusUser(fragment.viewModel.sharedPreferences,
                        LoginCallback(fragment, true))
            }
            14 -> {
                val bundle = Bundle()
                bundle.putBoolean("is_unauthorized", true)
                bundle.putInt("fragment_index", 8)
                // The stored email is passed under the phone_number key.
                bundle.putString("phone_number", fragment.viewModel.email)
                fragment.openScreen(SignInActivity::class.java, bundle)
                fragment.applySlideTransition()
            }
            else -> {
            }
        }
    }

}
