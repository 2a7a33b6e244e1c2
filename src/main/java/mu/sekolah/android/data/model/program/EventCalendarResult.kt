/*
 * Wraps the calendar events taken from the JSON "data" key together with status, message and token
 * from BaseModel; the list defaults to empty in the constructor.
 */
package mu.sekolah.android.data.model.program

import com.squareup.moshi.Json
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token

data class EventCalendarResult(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @Json(name = "data") val data: MutableList<EventCalendar> = ArrayList()
) : BaseModel()
