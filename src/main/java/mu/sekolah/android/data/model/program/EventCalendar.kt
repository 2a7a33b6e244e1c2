/*
 * Holds one calendar entry whose fields Moshi fills from the JSON keys named in each @Json
 * annotation, and lets Android pass it between components as a Parcelable. writeToParcel and
 * createFromParcel have to handle the fields in exactly the same order, because a parcel only
 * stores values in sequence and carries no field names. The nested detail is written behind an int
 * flag so that a null detail can be told apart from a present one when it is read back.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EventCalendar(
        @Json(name = "title") var title: String? = "",
        @Json(name = "type") var eventType: String? = "",
        @Json(name = "type_event") var eventStatus: String? = "",
        @Json(name = "timestamp") var timestamp: String? = "",
        @Json(name = "date") var date: String? = null,
        @Json(name = "color") var color: String? = "",
        @Json(name = "detail") var detail: EventCalendarDetail? = null,
        @Json(name = "start") var start: String? = null,
        @Json(name = "end") var end: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(eventType)
        parcel.writeString(eventStatus)
        parcel.writeString(timestamp)
        parcel.writeString(date)
        parcel.writeString(color)
        // Write 1 and then the detail's own data, or 0 alone when detail is null; createFromParcel
        // reads this flag before deciding whether to build an EventCalendarDetail.
        detail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(start)
        parcel.writeString(end)
    }

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * convention looks up.
     */
    companion object CREATOR : Parcelable.Creator<EventCalendar> {
        override fun createFromParcel(parcel: Parcel): EventCalendar {
            // Reads six strings, then the detail flag with its optional detail, then start and
            // end. For example, a null detail was written as 0, so only the flag is read and the
            // next string read is start.
            return EventCalendar(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) EventCalendarDetail.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
