/*
 * Holds a competency's id, title and badge and parcels them. The id goes first behind a presence
 * flag, then the two strings, and createFromParcel reads them back in that order.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReportCompetenciesDetail(
    @field:Json(name = "id")
    var id: Int? = 0,
    @field:Json(name = "title")
    var title: String? = "",
    @field:Json(name = "badge")
    var badge: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id is written as a 1 flag followed by its value; a missing one as a single 0.
        id?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        // writeString accepts null, so title and badge need no flag and may come back as null.
        parcel.writeString(title)
        parcel.writeString(badge)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportCompetenciesDetail> {
        override fun createFromParcel(parcel: Parcel): ReportCompetenciesDetail {
            return ReportCompetenciesDetail(
                parcel.run {
                    // If id is 7, the parcel holds 1, 7 and this reads 7. A null id leaves only 0,
                    // so one int is read and the result is null.
                    if (readInt() != 0) readInt() else null
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportCompetenciesDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR, called directly by ReportCompetencies when reading its detail.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCompetenciesDetail> = Creator()
    }
}
