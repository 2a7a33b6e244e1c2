/*
 * Wraps an optional QuizAct taken from the JSON key "activity" and parcels it as a presence flag
 * followed by the nested record. Reading and writing must keep that flag-then-record order.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class QuizEnd(
    @field:Json(name = "activity") var activity: QuizAct? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizEnd> = object : Parcelable.Creator<QuizEnd> {
            override fun createFromParcel(parcel: Parcel): QuizEnd {
                return QuizEnd(
                    if (parcel.readInt() != 0) QuizAct.CREATOR.createFromParcel(
                        parcel
                    ) else null
                )
            }

            override fun newArray(size: Int): Array<QuizEnd?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null activity writes only 0. Otherwise 1 is followed by QuizAct's own fields, which
     * QuizAct.CREATOR reads back in place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activity != null) {
            parcel.writeInt(1)
            activity!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }
}
