/*
 * Opens CalendarActivity from DradelioFragment when a view is clicked, passing a Bundle whose
 * "toolbar_title" entry sets the screen's heading.
 */
package app.dradelio.ui

import android.os.Bundle
import android.view.View
import mu.sekolah.android.ui.calendar.CalendarActivity
import mu.sekolah.android.ui.dradelio.DradelioFragment

class CalendarClickListener(val fragment: DradelioFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val calendarBundle = Bundle()
        calendarBundle.putString("toolbar_title", "Kalender Belajar")
        fragment.openScreen(CalendarActivity::class.java, calendarBundle)
    }
}
