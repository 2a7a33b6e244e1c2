package mu.sekolah.android.ui.event.detail

import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import mu.sekolah.android.ui.event.detail2.EventDetailFragment

/**
 * Hosts the event detail. The intent extras, with the event under "fragment_event", become the
 * fragment's arguments.
 */
class EventDetailActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        return EventDetailFragment().apply {
            arguments = intent.extras
        }
    }
}
