/*
 * Picks the fragment for a full-screen content screen from the integer fragment_index extra and
 * adjusts the toolbar to match. getContentFragment builds that fragment with the intent extras as
 * its arguments. After super.onCreate, onCreate reads the same index again and hides the toolbar
 * for 29, or hides the back button for 40 and 41.
 */
package mu.sekolah.android.ui.content

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.content.chat.ContentIntroFragment
import content.tabs.ContentDetailFragment
import mu.sekolah.android.R
import mu.sekolah.android.ui.content.youtube.YouTubeFragment

class ContentFullScreenActivity : ToolbarActivity() {
    override fun getContentFragment(): Fragment {
        val arguments = intent.extras ?: Bundle()
        val fragmentIndex = arguments.getInt("fragment_index", 0)
        // A missing or unknown index, including the default 0, yields a plain empty Fragment that
        // still receives the extras.
        return when (fragmentIndex) {
            29 -> {
                val fragment = ContentDetailFragment()
                fragment.arguments = arguments
                fragment
            }
            41 -> {
                val fragment = ContentIntroFragment()
                fragment.arguments = arguments
                fragment
            }
            40 -> {
                val fragment = YouTubeFragment()
                fragment.arguments = arguments
                fragment
            }
            else -> {
                val fragment = Fragment()
                fragment.arguments = arguments
                fragment
            }
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.empty_string)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = intent.extras ?: Bundle()
        when (arguments.getInt("fragment_index")) {
            29 -> {
                hideToolbar()
            }
            40, 41 -> {
                hideBackButton()
            }
        }
    }
}
