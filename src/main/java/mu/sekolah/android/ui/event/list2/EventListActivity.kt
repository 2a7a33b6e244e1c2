package mu.sekolah.android.ui.event.list2

import androidx.fragment.app.Fragment
import app.base.ToolbarActivity

/**
 * Hosts the full event list that home's "see all" opens; the extras become the fragment's arguments.
 */
class EventListActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        return EventListFragment().apply {
            arguments = intent.extras
        }
    }
}
