/*
 * Shows a month calendar, a list of the tapped day's events and a detail panel for a tapped event,
 * all backed by an activity-scoped CalendarViewModel. Setup loads events, gives the view model's
 * adapter to the list and registers this fragment as its select listener. A day click filters the
 * view model's events into cachedEvents by comparing formatted dates, and page turns ask the view
 * model to change month. Selecting an event fills view-model fields, tints the marker and shows
 * containerDialog.
 */
package app.calendar

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.android.material.appbar.AppBarLayout
import app.base.BaseFragment
import app.binding.BindingAdapters
import app.databinding.CalendarScreenBinding
import app.databinding.ViewStateBinding
import app.util.toLocalDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.EventCalendar
import mu.sekolah.android.data.model.program.EventStatus
import mu.sekolah.android.data.model.program.EventType
import mu.sekolah.android.listener.AppBarStateChangeListener
import mu.sekolah.android.util.MarginItemDecoration
import mu.sekolah.android.widget.ViewState

class CalendarFragment : BaseFragment<CalendarViewModel, CalendarScreenBinding>(),
    ViewState.ViewStateListener, EventSelectListener {
  override fun getStateBinding(): ViewStateBinding? = null

  override fun getInitialViewState(): ViewState.ViewStateListener? = null

  override fun getContentView(): View = mViewDataBinding.coordinator

  override fun onStateMessage(message: String?, response: ViewState.Response) {}

  override fun onResponseReceived(response: ViewState.Response) {
    viewModel.loadEvents()
  }

  override fun initViews() {
    // Scoping the view model to the activity keeps it, and the adapter it holds, across rebuilds
    // of this fragment's view.
    viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CalendarViewModel(repository) as T
      }
    })[CalendarViewModel::class.java]
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    viewModel.responseLiveData.observe(viewLifecycleOwner, CalendarObserver(this))

    mViewDataBinding.viewModel = viewModel
    mViewDataBinding.calendarEvent = EventHandler(this)

    // Giving the dialog container a listener that does nothing makes it consume taps on itself.
    mViewDataBinding.containerDialog.setOnClickListener(NoOpClickListener)

    // Rows call back into onEventSelected, so this must be set before any row can be tapped.
    viewModel.calendarAdapter.listener = this
    viewModel.loadEvents()

    mViewDataBinding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
      override fun onStateChanged(
        appBarLayout: AppBarLayout?,
        state: State
      ) {
        // The toolbar and the selected-date bar show only while the app bar is collapsed; other
        // states leave them as they are.
        when (state) {
          State.EXPANDED -> {
            BindingAdapters.setVisible(mViewDataBinding.toolbar, false)
            BindingAdapters.setVisible(mViewDataBinding.containerSelectedDate, false)
          }
          State.COLLAPSED -> {
            BindingAdapters.setVisible(mViewDataBinding.toolbar, true)
            BindingAdapters.setVisible(mViewDataBinding.containerSelectedDate, true)
          }
          else -> {}
        }
      }
    })

    mViewDataBinding.eventList.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = viewModel.calendarAdapter
      // 8 dp is converted with the system density, e.g. 22 px at 2.75; the count check stops a
      // second decoration being added.
      if (itemDecorationCount == 0) {
        addItemDecoration(
          MarginItemDecoration(
            Math.round(8 * Resources.getSystem().displayMetrics.density),
            MarginItemDecoration.RvType.RV_VERTICAL,
            true
          )
        )
      }
    }

    mViewDataBinding.calendar.setOnDayClickListener(object : OnDayClickListener {
      override fun onDayClick(eventDay: EventDay) {
        viewModel.apply {
          val clickedDayCalendar = eventDay.calendar
          val selectedDate = clickedDayCalendar.timeInMillis
          // The clicked day, formatted as "dd MMMM yyyy" in Indonesian, becomes dateTitle, the key
          // each event is matched against.
          dateTitle.value = SimpleDateFormat("dd MMMM yyyy", Locale("id")).format(Date(selectedDate))
              .toString()
          // cachedEvents is refilled in place and the adapter gets this same list, so
          // notifyDataSetChanged is what updates the rows.
          cachedEvents.clear()
          for (calendarEvent in events) {
            var calendarEventDate = calendarEvent.date ?: ""
            try {
              // Each UTC timestamp is rendered in GMT+7 with the same pattern, so an event at
              // 20:00 UTC counts for the next day (03:00). An unparsable date stays raw and does
              // not match.
              val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
              inputFormat.timeZone = TimeZone.getTimeZone("UTC")
              val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
              outputFormat.timeZone = TimeZone.getTimeZone("GMT+0700")
              val dt = inputFormat.parse(calendarEventDate)!!
              calendarEventDate = outputFormat.format(dt)

            } catch (e: ParseException) {
              e.printStackTrace()
            }
            if (dateTitle.value == calendarEventDate) {
              cachedEvents.add(calendarEvent)
            }
          }

          calendarAdapter.calendarEvents = cachedEvents
          calendarAdapter.notifyDataSetChanged()
        }
      }
    })

    // Forward turns pass 0 and previous turns pass 1; PageChangeListener maps these to
    // changeMonth(true) and changeMonth(false).
    mViewDataBinding.calendar.setOnForwardPageChangeListener(PageChangeListener(0, this))
    mViewDataBinding.calendar.setOnPreviousPageChangeListener(PageChangeListener(1, this))

    mViewDataBinding.calendar.setPreviousButtonImage(
      this.context!!.resources.getDrawable(R.drawable.ic_chevron_left))
    mViewDataBinding.calendar.setForwardButtonImage(
      this.context!!.resources.getDrawable(R.drawable.ic_chevron_right))
  }

  override fun onDestroyView() {
    // The adapter outlives this view, so release its hold on the recycler view.
    mViewDataBinding.eventList.adapter = null
    super.onDestroyView()
  }

  override fun onDestroyHook() {
  }

  override fun getLayoutId(): Int = R.layout.fragment_calendar

  /**
   * Runs when a row is tapped: records the event as selectedEvent and fills the view-model fields
   * before containerDialog is shown.
   */
  override fun onEventSelected(eventCalendar: EventCalendar) {
    val eventColor = eventCalendar.color ?: "#000000"
    viewModel.apply {
      selectedEvent = eventCalendar
      val eventType = eventCalendar.eventType ?: ""
      val eventStatus = eventCalendar.eventStatus ?: ""
      // now is the current GMT+7 time as text in the event timestamp pattern; the visibility
      // checks below compare it as a string with the converted start and end.
      val nowFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
      nowFormat.timeZone = TimeZone.getTimeZone("GMT+7")
      val now = nowFormat.format(Calendar.getInstance().time)
      // errorState, loadingState and message carry the event title, the activity label and the
      // activity icon, each empty when missing.
      errorState.value = eventCalendar.title ?: ""
      loadingState.value = eventCalendar.detail?.activities?.label ?: ""
      message.value = eventCalendar.detail?.activities?.icon ?: ""
      styledTitle.value = SpannableStringBuilder()
          .apply {
            val creator = (selectedEvent?.detail?.program?.creator ?: "Brightclass")
                .ifEmpty { "Brightclass" }
            val event = selectedEvent?.eventType ?: ""

            if (EventType.getEnum(event) == EventType.PROGRAM) {
              // For programs the text is "Oleh " plus the creator in bold; the span starts at
              // length 5, so a 4-character creator spans 5 to 10, leading space included.
              val begin = this.append("Oleh ")
                  .length
              val bold = StyleSpan(Typeface.BOLD)
              val end = this.append(" $creator")
                  .length
              this.setSpan(bold, begin, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
              append(selectedEvent?.detail?.program?.title ?: "")
            }
          }

      when (EventType.getEnum(eventType)) {
        EventType.PROGRAM -> {
          titleText.value = eventCalendar.detail?.program?.title ?: ""
          count.value = 8
          // Statuses other than these three leave subtitle at its previous value.
          when (EventStatus.getEnum(eventStatus)) {
            EventStatus.ASSESSMENT -> subtitle.value = "Buka Penilaian"
            EventStatus.VERIFY_ASSESSMENT,
            EventStatus.CREATE_PROGRAM -> subtitle.value = "Buka Program"
            else -> {}
          }

          // With no bounds the event is shown; with only one bound now is checked against it; with
          // both now must fall within them, inclusive at each end.
          if (eventCalendar.start.isNullOrEmpty() && eventCalendar.end.isNullOrEmpty()) {
            visible.value = true
          } else {
            val eventStartDate = (eventCalendar.start ?: "").toLocalDate()
            val eventEndDate = (eventCalendar.end ?: "").toLocalDate()

            when {
              eventCalendar.start.isNullOrEmpty() -> {
                visible.value = now <= eventEndDate
              }
              eventCalendar.end.isNullOrEmpty() -> {
                visible.value = now >= eventStartDate
              }
              else -> {
                visible.value = now >= eventStartDate && now <= eventEndDate
              }
            }
          }
        }
        EventType.ACTIVITIES -> {
          titleText.value = eventCalendar.detail?.activities?.title ?: ""
          count.value = 0
          subtitle.value = "Buka Aktivitas"
          visible.value = true
        }
      }

      // Weekday, full date and time in GMT+7, in Indonesian, with " WIB" appended: 02:30 UTC
      // appears as 09:30 WIB. An unparsable date is kept raw.
      hint.value = StringBuilder().apply {
        var eventDate = eventCalendar.date ?: ""
        try {
          val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
          inputFormat.timeZone = TimeZone.getTimeZone("UTC")
          val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy  HH:mm", Locale("id"))
          outputFormat.timeZone = TimeZone.getTimeZone("GMT+0700")
          val dt = inputFormat.parse(eventDate)!!
          eventDate = outputFormat.format(dt)

        } catch (e: ParseException) {
          e.printStackTrace()
        }
        append(eventDate).append(" WIB")
      }.toString()
    }

    // parseColor expects a colour string like the "#000000" default; the same colour tints the
    // empty text and the marker circle.
    mViewDataBinding.emptyText.setTextColor(
      Color.parseColor(eventColor)
    )
    mViewDataBinding.ivCircle.apply {
      background = ContextCompat.getDrawable(
        this@CalendarFragment.context!!, R.drawable.ic_background_circle)
      background.setColorFilter(
        Color.parseColor(eventColor),
        PorterDuff.Mode.SRC_ATOP
      )
    }

    BindingAdapters.setVisible(mViewDataBinding.containerDialog, true)
  }

  object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
  }

  private class PageChangeListener(
    private val type: Int,
    private val fragment: CalendarFragment
  ): OnCalendarPageChangeListener {
    override fun onChange() {
      when (type) {
        0 -> fragment.viewModel.changeMonth(true)
        1 -> fragment.viewModel.changeMonth(false)
        else -> throw NullPointerException()
      }
    }
  }

  class EventHandler(@JvmField val fragment: CalendarFragment)
}
