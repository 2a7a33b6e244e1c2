/*
 * Shows each calendar event as a row with a coloured dot, a title taken from the program or
 * activity detail according to the event type, and a time converted from a UTC timestamp to GMT+7.
 * calendarEvents and listener are assigned from outside before use. Each row click goes through
 * EventClickListener back to listener, carrying that row's position.
 */
package app.calendar

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.EventCalendar
import mu.sekolah.android.data.model.program.EventType

class CalendarEventAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  lateinit var calendarEvents: List<EventCalendar>
  lateinit var listener: EventSelectListener

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val binding: IconTextBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.item_calendar_event,
      parent,
      false
    )

    return EventViewHolder(binding)
  }

  override fun getItemCount(): Int {
    // Reports no rows until calendarEvents is assigned, since reading an unset lateinit property
    // would throw.
    return if (::calendarEvents.isInitialized) calendarEvents.size else 0
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    holder as EventViewHolder

    val event = calendarEvents[position]
    val color = event.color ?: "#000000"
    var date = event.date ?: ""
    try {
      // The timestamp is read as UTC and shown in GMT+7, so 02:30 UTC shows as 09:30; an empty or
      // malformed date raises ParseException and the raw text is kept instead.
      val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
      inputFormat.timeZone = TimeZone.getTimeZone("UTC")
      val outputFormat = SimpleDateFormat("HH:mm", Locale("id"))
      outputFormat.timeZone = TimeZone.getTimeZone("GMT+0700")
      val dt = inputFormat.parse(date)!!
      date = outputFormat.format(dt)

    } catch (e: ParseException) {
      e.printStackTrace()
    }

    val title = when (EventType.getEnum(event.eventType ?: "")) {
      EventType.PROGRAM -> {
        event.detail?.program?.title ?: ""
      }
      EventType.ACTIVITIES -> {
        event.detail?.activities?.title ?: ""
      }
    }

    val binding = holder.binding
    // The binding holds tv_title under tvValue (TimedItemBinding passes tv_time, then tv_title).
    binding.tvValue.text = title
    binding.tvTime.text = binding.root.context.getString(R.string.default_timezone, date)

    binding.ivCircle.background = ContextCompat.getDrawable(
      binding.root.context, R.drawable.ic_background_circle)
    binding.ivCircle.background.setColorFilter(
      Color.parseColor(color),
      PorterDuff.Mode.SRC_ATOP
    )

    // The listener captures the position at bind time, so replacing calendarEvents needs a rebind
    // such as notifyDataSetChanged.
    holder.itemView.setOnClickListener(EventClickListener(this, position))
  }

  class EventViewHolder(val binding: IconTextBinding): RecyclerView.ViewHolder(binding.root)
}
