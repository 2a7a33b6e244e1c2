/*
 * Turns the calendar events held by the fragment's view model into calendar markers once a
 * GET_CALENDAR_EVENT response is observed, and ignores other responses. Events with a null or
 * blank timestamp are skipped, and the rest replace the calendar's whole event list.
 */
package app.calendar

import androidx.lifecycle.Observer
import com.applandeo.materialcalendarview.EventDay
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState
import java.util.ArrayList
import java.util.Calendar

class CalendarObserver<T>(private val fragment: CalendarFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // responses are matched by their position in ViewState.Response
        when ((t as ViewState.Response?)?.ordinal) {
            ViewState.Response.GET_CALENDAR_EVENT.ordinal -> {
                //prepare date event
                fragment.viewModel.events
                    .filter { it.timestamp != null && !it.timestamp!!.isNullOrBlank() }
                    .map {
                        val instance = Calendar.getInstance()
                        // Timestamps are in seconds, so "1000" becomes 1,000,000 milliseconds; a
                        // non-numeric string throws here.
                        instance.timeInMillis = (it.timestamp!!.toLong()) * 1000
                        EventDay(instance, R.drawable.ic_calendar_event)
                    }.also { events ->
                        fragment.viewDataBinding.calendar.setEvents(ArrayList(events))
                    }
            }
        }
    }
}
