/*
 * Reports a tapped row to the adapter's listener, looking up the event by the position captured at
 * bind.
 */
package app.calendar

import android.view.View

class EventClickListener(
  private val adapter: CalendarEventAdapter,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    adapter.listener.onEventSelected(adapter.calendarEvents[position])
  }
}
