package mu.sekolah.android.ui.history.v2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.ui.screen.base.BaseActivity
import app.core.ui.screen.history.list.HistoryListFragment

class HistoryActivity : BaseActivity() {

    override fun createFragment(): Fragment {
        // Falls back to an empty Bundle when launched without extras, so the fragment's arguments
        // are never null.
        val extras = intent.extras ?: Bundle()
        return HistoryListFragment().also {
            it.arguments = extras
        }
    }

}
