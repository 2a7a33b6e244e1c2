/*
 * Hosts a CalendarFragment inside the toolbar activity and gives it the launching intent's extras
 * as arguments, or an empty Bundle when there are none.
 */
package mu.sekolah.android.ui.calendar

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivityWithToolbar
import app.calendar.CalendarFragment

class CalendarActivity : BaseActivityWithToolbar() {

    override fun getContentFragment(): Fragment {
        val arguments = intent.extras ?: Bundle()
        val calendarFragment = CalendarFragment()
        calendarFragment.arguments = arguments
        return calendarFragment
    }
}
