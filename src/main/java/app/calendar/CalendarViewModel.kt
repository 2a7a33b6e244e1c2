/*
 * Holds the calendar screen's state: the month and year shown, the events fetched for them, and
 * the LiveData fields the view binds to. loadEvents fetches events on the IO thread and, on
 * success, refills events and posts GET_CALENDAR_EVENT, which the calendar observer turns into
 * markers. changeMonth moves the month and year, then reloads.
 */
package app.calendar

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.program.EventCalendar
import mu.sekolah.android.data.model.program.EventCalendarResult
import mu.sekolah.android.widget.ViewState
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {

    @JvmField
    var selectedEvent: EventCalendar? = null
    var events = ArrayList<EventCalendar>()
    val cachedEvents = ArrayList<EventCalendar>()
    /**
     * Date.getMonth is zero-based and getYear counts years since 1900, which is why 1 and 1900 are
     * added.
     */
    var month = Date(Calendar.getInstance().timeInMillis).month + 1
    var year = Date(Calendar.getInstance().timeInMillis).year + 1900
    var calendarAdapter = CalendarEventAdapter()
    @JvmField
    val dateTitle = MutableLiveData<String>()
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val loadingState = MutableLiveData<String>()
    @JvmField
    val errorState = MutableLiveData<String>()
    @JvmField
    val titleText = MutableLiveData<String>()
    @JvmField
    val styledTitle = MutableLiveData<SpannableStringBuilder>()
    @JvmField
    val subtitle = MutableLiveData<String>()
    @JvmField
    val count = MutableLiveData<Int>()
    @JvmField
    val visible = MutableLiveData<Boolean>()
    @JvmField
    val hint = MutableLiveData<String>()

    init {
        message.value = ""
        count.value = 0
        visible.value = true
        // Formats today's date with Indonesian month names, so the title starts on the current
        // day.
        dateTitle.value = (
            SimpleDateFormat("dd MMMM yyyy", Locale("id"))
                .format(Date(Calendar.getInstance().timeInMillis)).toString()
        )
    }

    fun loadEvents() {
        val observer = object : ViewStateObserver<EventCalendarResult>(
            disposables,
            stateLiveData,
            ViewState.Response.GET_CALENDAR_EVENT
        ) {
            override fun showMessage(msg: String) = showError(msg, true)

            override fun handleSuccess(data: EventCalendarResult, mResponse: ViewState.Response) {
                val events = data.data
                // The list is emptied first, so a month with no events keeps no markers from the
                // previous month.
                this@CalendarViewModel.events.clear()
                if (events != null && events.isNotEmpty()) {
                    for (event in events) {
                        if (!event.timestamp.isNullOrEmpty()) {
                            this@CalendarViewModel.events.add(event)
                        }
                    }
                }
                // The response is posted only after the list is filled, so observers read the
                // final events.
                responseLiveData.value = mResponse
            }
        }
        // If no token is stored, the empty default is sent as it is.
        val token = repository.sharedPreferences.getString("userToken", "")
        repository.apiObserver
            .getCalendarEvent(token!!, month, year)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Wraps across year ends: going forward from 12 gives month 1 of the next year, and going back
     * from 1 gives month 12 of the previous year. Other months just step by one.
     */
    fun changeMonth(forward: Boolean) {
        if (forward) {
            if (month >= 12) {
                month = 1
                year++
            } else {
                month++
            }
        } else {
            if (month <= 1) {
                month = 12
                year--
            } else {
                month--
            }
        }

        loadEvents()
    }
}
