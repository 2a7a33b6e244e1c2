/*
 * Carries a single updated_at string from JSON and can be parcelled. writeToParcel and CREATOR
 * both handle only that one string.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RecalculateData(
    @Json(name = "updated_at")
    var updatedAt: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecalculateData> = object : Parcelable.Creator<RecalculateData> {
            override fun createFromParcel(parcel: Parcel): RecalculateData {
                // A null string in the parcel gives a null updatedAt, not the empty default.
                return RecalculateData(parcel.readString())
            }

            override fun newArray(size: Int): Array<RecalculateData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
