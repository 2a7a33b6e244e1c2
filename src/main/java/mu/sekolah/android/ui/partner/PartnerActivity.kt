/*
 * Hosts a partner search screen chosen by the "fragment_index" extra. A value of 27 gives
 * institution search and 28 gives project partnership search, and both receive the intent's
 * extras. Any other value, or a missing extra, yields an empty Fragment with an empty bundle. The
 * back button is hidden after creation and the toolbar title is empty. When the intent has an
 * "endpoint" extra, up-navigation calls startNewTaskActivity with MainActivity and an empty
 * bundle, then finishes, instead of using the default up behaviour.
 */
package mu.sekolah.android.ui.partner

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.institution.products.InstitutionSearchFragment
import app.partner.project.search.ProjectPartnershipFragment
import mu.sekolah.android.ui.main.MainActivity

class PartnerActivity : ToolbarActivity() {
    override fun onNavigateUp(): Boolean {
        return if (intent.extras != null && intent.hasExtra("endpoint")) {
            startNewTaskActivity(MainActivity::class.java, Bundle())
            finish()
            true
        } else {
            super.onNavigateUp()
        }
    }

    override fun getContentFragment(): Fragment {
        val args = intent.extras ?: Bundle()
        val fragmentIndex = args.getInt("fragment_index", 0)
        val fragment: Fragment
        fragment = when (fragmentIndex) {
            27 -> {
                val contentFragment = InstitutionSearchFragment()
                contentFragment.arguments = args
                contentFragment
            }
            28 -> {
                val contentFragment = ProjectPartnershipFragment()
                contentFragment.arguments = args
                contentFragment
            }
            else -> {
                val contentFragment = Fragment()
                contentFragment.arguments = Bundle()
                contentFragment
            }
        }
        return fragment
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBackButton()
    }
}
