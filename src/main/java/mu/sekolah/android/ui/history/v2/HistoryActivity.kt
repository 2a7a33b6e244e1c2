/*
 * Builds the history list content fragment and gives it the activity's launch extras as its
 * arguments.
 */
package mu.sekolah.android.ui.history.v2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment

class HistoryActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        // An empty Bundle stands in when there are no extras, so the fragment's arguments are
        // never null.
        val extras = intent.extras ?: Bundle()
        return HistoryListFragment().also {
            it.arguments = extras
        }
    }

}
