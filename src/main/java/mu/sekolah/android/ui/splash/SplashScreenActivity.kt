/*
 * Shows the splash fragment without a toolbar. The toolbar is hidden after the base and binding
 * setup in onCreate have run, and its title comes from the empty_string resource.
 */
package mu.sekolah.android.ui.splash

import android.os.Bundle

import app.base.ToolbarActivity
import app.splash.SplashFragment
import app.binding.BindingAdapters
import mu.sekolah.android.R

class SplashScreenActivity : ToolbarActivity() {

    override fun getContentFragment() = SplashFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BindingAdapters.setupActivity(this)
        hideToolbar()
    }

    override fun getToolbarTitle(): String = getString(R.string.empty_string)

}
