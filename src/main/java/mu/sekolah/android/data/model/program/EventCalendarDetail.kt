/*
 * Pairs an optional program with optional activity content for a calendar entry. Each part is
 * written as a 1 or 0 presence flag, followed by its data only when present. Reading goes in the
 * same order, with program first and activities second.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import mu.sekolah.android.data.model.Content

data class EventCalendarDetail(
        @Json(name = "program") var program: ProgramDescription? = null,
        @Json(name = "aktivitas") var activities: Content? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        program?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        activities?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventCalendarDetail> {
        override fun createFromParcel(parcel: Parcel): EventCalendarDetail {
            // For example, a null program with activities set gives the parcel 0, 1 and then the
            // content data, which is read back as null plus the Content.
            return EventCalendarDetail(
                    if (parcel.readInt() != 0) ProgramDescription.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Content.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<EventCalendarDetail?> {
            return arrayOfNulls(size)
        }
    }
}
