/*
 * Callback through which calendar rows report the tapped event.
 */
package app.calendar

import mu.sekolah.android.data.model.program.EventCalendar

interface EventSelectListener {
  fun onEventSelected(event: EventCalendar)
}
