/*
 * Holds one progress entry (a name, completed and total resource counts, and a percentage) read
 * from JSON by Moshi and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order. Each nullable number is written as a
 * presence int followed by its value. The reader uses that flag to rebuild null instead of falling
 * back to the constructor defaults.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ReportDetail(
        @Json(name = "name") var name : String? = "",
        @Json(name = "completed_resource") var completedResource : Int? = 0,
        @Json(name = "total_resources") var totalResources : Double? = 0.0,
        @Json(name = "percentage_progress") var percentageProgress : Double?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReportDetail> {
        override fun createFromParcel(parcel: Parcel): ReportDetail {
            // Reads back in writeToParcel's order. A flag of 0 means no value follows, so the next
            // read moves on to the following field.
            return ReportDetail(
                    parcel.readString(),                                                                 // 1. name
                    if (parcel.readInt() != 0) parcel.readInt() else null,                   // 2. completedResource
                    if (parcel.readInt() != 0) parcel.readDouble() else null,                   // 3. totalResources
                    if (parcel.readInt() != 0) parcel.readDouble() else null                   // 4. percentageProgress
            )
        }

        override fun newArray(size: Int): Array<ReportDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)                                                             // 1. name

        // For example, completedResource 5 writes 1 then 5, while null writes only 0; dropping the
        // flag would make the reader misalign every later field.
        completedResource?.let {                                                                        // 2. completedResource
            parcel.writeInt(1)
            parcel.writeInt(it)

        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        totalResources?.let {                                                                        // 3. totalResources
            parcel.writeInt(1)
            parcel.writeDouble(it)

        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        // Unlike the other fields, percentageProgress has no constructor default, so null here is
        // only preserved by this flag.
        percentageProgress?.let {                                                                        // 4. percentageProgress
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }
}
