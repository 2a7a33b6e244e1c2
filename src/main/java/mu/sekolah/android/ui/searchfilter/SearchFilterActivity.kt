/*
 * Hosts a FilterFragment as the toolbar activity's content, handing it the launching intent's
 * extras, or an empty bundle when there are none, as arguments, and hides the toolbar once
 * created.
 */
package mu.sekolah.android.ui.searchfilter

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import mu.sekolah.android.ui.searchfilter.filter.FilterFragment

class SearchFilterActivity : ToolbarActivity() {
    override fun getContentFragment(): Fragment {
        val extras = intent.extras ?: Bundle()
        return FilterFragment().apply { arguments = extras }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
    }
}
