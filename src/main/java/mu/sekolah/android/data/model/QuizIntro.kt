/*
 * Holds a quiz's master data and its list of QuizAct attempts from JSON, and parcels both. Each
 * part is preceded by a presence flag. The list also carries its size before its records, so the
 * reader knows how many QuizAct entries to rebuild. Reading and writing must keep the same order.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class QuizIntro(
    @field:Json(name = "quiz_master_data") var masterData: QuizMasterData? = null,
    @field:Json(name = "quiz_transaction") var transaction: List<QuizAct>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizIntro> = object : Parcelable.Creator<QuizIntro> {
            override fun createFromParcel(parcel: Parcel): QuizIntro {
                return QuizIntro(
                    if (parcel.readInt() != 0) QuizMasterData.CREATOR.createFromParcel(
                        parcel
                    ) as QuizMasterData else null,
                    if (parcel.readInt() != 0) mutableListOf<QuizAct>().apply {
                        // The range end is read once before looping, so the count is consumed
                        // first. For two attempts the parcel holds 1, 2, then two QuizAct records.
                        // An empty list holds 1, 0 and comes back as an empty list, not null.
                        for (i in 0 until parcel.readInt()) add(QuizAct.CREATOR.createFromParcel(parcel))
                    } else null
                )
            }

            override fun newArray(size: Int): Array<QuizIntro?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (masterData != null) {
            parcel.writeInt(1)
            masterData!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (transaction != null) {
            parcel.writeInt(1)
            // Size goes before the items because the reader uses it as its loop bound.
            parcel.writeInt(transaction!!.size)
            for (quizAct: QuizAct in transaction!!.iterator()) quizAct.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }
}
