/*
 * Picks the verification screen from the "fragment_index" extra. Index 9 gives the email
 * verification fragment, while index 10, any other index or a missing key all give a plain empty
 * Fragment. Unlike the sign-in activity, it does not throw when extras are absent; the fragment
 * then gets null arguments.
 */
package mu.sekolah.android.ui.verification

import androidx.fragment.app.Fragment

import app.base.ToolbarActivity
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment

class VerificationActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        var fragment = Fragment()

        with(intent.extras) {
            when {
                this != null && containsKey("fragment_index") -> {
                    when (getInt("fragment_index")) {
                        9 -> {
                            fragment = EmailVerificationFragment()
                        }
                        10 -> {
                            fragment = Fragment()
                        }
                        else -> {
                            fragment = Fragment()
                        }
                    }
                }
            }

            // The launching intent's extras, if any, are passed on as the fragment's
            // arguments.
            fragment.arguments = this
        }

        return fragment
    }

}
