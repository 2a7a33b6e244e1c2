/*
 * Holds one scored competency entry from JSON, with its nested detail, label, score wording,
 * colour and visibility flag, and parcels it. Nullable id, score and isShow each get a presence
 * flag. The non-null detail is written inline with no flag, and createFromParcel reads it back
 * with ReportCompetenciesDetail.CREATOR at the same position.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReportCompetencies(
    @field:Json(name = "id")
    var id: Int? = 0,
    @field:Json(name = "detail")
    var detail: ReportCompetenciesDetail,
    @field:Json(name = "label")
    var label: String? = "",
    @field:Json(name = "score")
    var score: Double? = 0.0,
    @field:Json(name = "score_wording")
    var scoreWording: String? = "",
    @field:Json(name = "score_color")
    var scoreColor: String? = "",
    @field:Json(name = "is_show")
    var isShow: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 1/0 presence flag.
        id?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        // detail is non-null, so it needs no flag. Its fields sit between id and label, and the
        // reader expects them there.
        detail.writeToParcel(parcel, 0)
        parcel.writeString(label)
        score?.run {
            parcel.writeInt(1)
            // The reader calls readDouble only when the flag is non-zero, so a null score takes up
            // just the one int.
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(scoreWording)
        parcel.writeString(scoreColor)
        isShow?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportCompetencies> {
        override fun createFromParcel(parcel: Parcel): ReportCompetencies {
            return ReportCompetencies(
                parcel.run {
                    if (readInt() != 0) readInt() else null
                },
                ReportCompetenciesDetail.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.run {
                    if (readInt() != 0) readDouble() else null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    if (readInt() != 0) readInt() != 0 else null
                }
            )
        }

        override fun newArray(size: Int): Array<ReportCompetencies?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR, which Android and Report's reader use to rebuild entries.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCompetencies> = Creator()
    }
}
