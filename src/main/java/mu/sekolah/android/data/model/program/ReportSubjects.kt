/*
 * Holds one subject's report entry, whose score, wording and colour come from JSON through Moshi,
 * and carries it across Android components as a Parcelable. Its nested ReportSubjectsDetail is
 * written inline into the same parcel rather than as a separate parcelable object, so both classes
 * share one stream. Nullable numbers and the boolean are each preceded by a presence flag. Strings
 * go through writeString, which keeps null without a flag.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ReportSubjects(
        @Json(name = "id") var id : Int? = 0,
        @Json(name = "detail") var detail : ReportSubjectsDetail,
        @Json(name = "label") var label : String? = "",
        @Json(name = "score") var score : Double? = 0.0,
        @Json(name = "score_wording") var scoreWording : String? = "",
        @Json(name = "score_color") var scoreColor : String? = "",
        @Json(name = "is_show") var isShow : Boolean? = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ReportSubjects> {
        override fun createFromParcel(parcel: Parcel): ReportSubjects {
            // Must read in exactly the order writeToParcel writes. The nested detail consumes its
            // own fields, an id flag plus title and icon, before label is read.
            return ReportSubjects(
                    if (parcel.readInt() != 0) parcel.readInt() else null,                             // 1. id
                    ReportSubjectsDetail.createFromParcel(parcel),                                     // 2. detail
                    parcel.readString(),                                                           // 3. label
                    if (parcel.readInt() != 0) parcel.readDouble() else null,                           // 4. score
                    parcel.readString(),                                                           // 5. scoreWording
                    parcel.readString(),                                                           // 6. scoreColor
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null      // 7. isShow
            )
        }

        override fun newArray(size: Int): Array<ReportSubjects?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {                                                                        // 1. id
            parcel.writeInt(1)
            parcel.writeInt(it)

        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        // detail is non-null, so it is written with no presence flag.
        // ReportSubjectsDetail.createFromParcel reads it back at the same position.
        detail.writeToParcel(parcel, 0)                                                         // 2. detail
        parcel.writeString(label)                                                                    // 3. label

        // For example, a score of 87.5 writes 1 then 87.5, while a null score writes only 0.
        score?.let {                                                                        // 4. score
            parcel.writeInt(1)
            parcel.writeDouble(it)

        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(scoreWording)                                                             // 5. scoreWording
        parcel.writeString(scoreColor)                                                               // 6. scoreColor

        isShow?.let {                                                                       // 7. isShow
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)

        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }


}
