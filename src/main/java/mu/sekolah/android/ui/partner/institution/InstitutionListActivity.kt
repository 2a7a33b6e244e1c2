/*
 * Shows the institution list fragment. It passes the intent's extras through as its arguments,
 * which may be null, and hides the toolbar after the base onCreate.
 */
package mu.sekolah.android.ui.partner.institution

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import institution.list.InstitutionListFragment

class InstitutionListActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        val fragment = InstitutionListFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
    }

}
