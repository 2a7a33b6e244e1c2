/*
 * Holds a subject's id, title and icon as parsed by Moshi, and writes them into a parcel, either
 * on its own or embedded inside ReportSubjects. The id takes a presence flag followed by its
 * value, and the two strings follow in order.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ReportSubjectsDetail(
        @Json(name = "id") var id : Int? = 0,
        @Json(name = "title") var title : String? = "",
        @Json(name = "icon") var icon : String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReportSubjectsDetail> {
        override fun createFromParcel(parcel: Parcel): ReportSubjectsDetail {
            return ReportSubjectsDetail(
                    if (parcel.readInt() != 0) parcel.readInt() else null,                             // 1. id
                    parcel.readString(),                                                           // 2. title
                    parcel.readString()                                                            // 3. icon
            )
        }

        override fun newArray(size: Int): Array<ReportSubjectsDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When id is 7, the let block first writes the flag 1 and then yields 7, which the outer
        // writeInt writes. When id is null, only 0 is written, which matches the reader's flag
        // check.
        parcel.writeInt(id.let { if (it != null) { parcel.writeInt(1); it} else 0 })    // 1. id
        parcel.writeString(title)                                                                    // 2. title
        parcel.writeString(icon)                                                                     // 3. icon
    }




}
