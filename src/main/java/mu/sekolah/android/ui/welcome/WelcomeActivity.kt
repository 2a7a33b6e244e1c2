/*
 * Shows ProfessionFragment without a toolbar, passing it the launch extras, and sends back presses
 * home when the screen was opened from registration.
 */
package mu.sekolah.android.ui.welcome

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.profession.ProfessionFragment
import app.base.ToolbarActivity
import mu.sekolah.android.util.Constant

class WelcomeActivity : ToolbarActivity() {
    override fun getContentFragment(): Fragment {
        // Throws if the activity was started without extras, so every launch must attach a bundle.
        val args = intent.extras!!
        return ProfessionFragment().apply {
            arguments = args
        }
    }

    override fun onBackPressed() {
        if (intent.extras != null && intent.extras!!.containsKey("is_from_registration") && intent.extras!!.getBoolean("is_from_registration")) navigateToMain(this, Constant.NavigationType.HOME)
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
    }
}
