/*
 * Shows the onboarding fragment in a toolbar activity. The toolbar title comes from a string
 * resource, and the toolbar is hidden once the base onCreate has returned.
 */
package mu.sekolah.android.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import onboarding.OnboardingFragment
import mu.sekolah.android.R

class OnBoardingActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        return OnboardingFragment()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.empty_string)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
    }
}
