/*
 * Hosts the sign-in flow in a toolbar activity, choosing its content fragment from the launching
 * intent's "fragment_index" extra and passing those extras on as the fragment's arguments.
 * Choosing password sign-in sets needsInitialSetup, which onCreate reads only after super.onCreate
 * in order to hide the toolbar. An "is_unauthorized" extra decides whether back goes through the
 * normal back handling or just finishes, and back always reports a cancelled result.
 */
package mu.sekolah.android.ui.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import app.base.ToolbarActivity
import app.signin.OtpConfirmationFragment
import app.signin.OtpFragment
import app.signin.PhoneNumberFragment
import app.signin.SignInFragment
import app.binding.BindingAdapters

class SignInActivity : ToolbarActivity() {

    /**
     * Chooses the screen from the "fragment_index" extra: 5 is password sign-in, 6 is phone number, 7 is
     * OTP confirmation and 8 is reset mail sent. Any other or missing index gives an empty Fragment.
     */
    override fun getContentFragment(): Fragment {
        var fragment = Fragment()

        with(intent.extras) {
            when {
                this != null && containsKey("fragment_index") -> {
                    when (getInt("fragment_index")) {
                        5 -> {
                            needsInitialSetup = true
                            fragment = SignInFragment()
                        }
                        6 -> {
                            fragment = PhoneNumberFragment()
                        }
                        7 -> {
                            fragment = OtpConfirmationFragment()
                        }
                        8 -> {
                            fragment = OtpFragment()
                        }
                        else -> {
                            fragment = Fragment()
                        }
                    }
                }
            }

            // Extras are required here: with none, the non-null assertion throws before any
            // fragment is returned.
            fragment.arguments = this!!
        }

        return fragment
    }

    /**
     * Set while the content fragment is built and read in onCreate; it stays false unless index 5
     * was chosen.
     */
    var needsInitialSetup = false
    /**
     * Filled from the "is_unauthorized" extra in onCreate; it stays false when that key is absent.
     */
    var isUnauthorized = false

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())

        when {
            isUnauthorized -> super.onBackPressed()
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BindingAdapters.setupActivity(this)

        if (needsInitialSetup) {
            hideToolbar()
        }

        with(intent.extras) {
            if (this != null) {
                when {
                    containsKey("is_unauthorized") -> isUnauthorized = getBoolean("is_unauthorized")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the "count_log" preference to 0 whenever this activity is destroyed.
        BindingAdapters.putInt(sharedPreferences, "count_log", 0)
    }

}
