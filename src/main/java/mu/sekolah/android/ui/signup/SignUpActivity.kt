/*
 * Shows the sign-up fragment in a toolbar activity and hands it the launching intent's extras, or
 * an empty Bundle when there are none.
 */
package mu.sekolah.android.ui.signup

import android.os.Bundle

import app.base.ToolbarActivity
import app.onboarding.SignUpFragment
import app.binding.BindingAdapters

class SignUpActivity : ToolbarActivity() {

    override fun getContentFragment() = SignUpFragment().apply{
        arguments = intent.extras ?: Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BindingAdapters.setupActivity(this)
    }

}
