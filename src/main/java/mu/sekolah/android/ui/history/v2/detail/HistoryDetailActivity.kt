package mu.sekolah.android.ui.history.v2.detail

import androidx.fragment.app.Fragment
import app.core.ui.screen.base.BaseActivity
import app.core.ui.screen.history.list.detail.HistoryDetailFragment

class HistoryDetailActivity : BaseActivity() {
    override fun createFragment(): Fragment {
        // Extras pass through unchanged; launched without extras, the fragment's arguments stay
        // null.
        return HistoryDetailFragment().also { it.arguments = intent.extras }
    }
}
