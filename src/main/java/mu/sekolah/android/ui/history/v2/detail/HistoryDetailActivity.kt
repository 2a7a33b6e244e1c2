/*
 * Builds the history detail content fragment and passes it the launch extras unchanged.
 */
package mu.sekolah.android.ui.history.v2.detail

import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment

class HistoryDetailActivity : ToolbarActivity() {
    override fun getContentFragment(): Fragment {
        // Nothing replaces missing extras here, so the fragment's arguments can be null.
        return HistoryDetailFragment().also { it.arguments = intent.extras }
    }
}
