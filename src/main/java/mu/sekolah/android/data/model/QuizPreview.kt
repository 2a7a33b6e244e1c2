/*
 * Carries a quiz activity and the question activities answered in it, mapped from JSON keys by
 * Moshi and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree field for field and in the same order. Each nullable field
 * is preceded by an int marker, 1 when present and 0 when null. The list also carries its size
 * before its elements.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class QuizPreview(
    @Json(name = "activity")
    var `activity`: QuizAct? = null,
    @Json(name = "activity_question")
    var questionActivityAnswered: List<QuestionActivity>? = arrayListOf()
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val activity = this.`activity`
        if (activity != null) {
            parcel.writeInt(1)
            activity.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val questionActivityAnswered = this.questionActivityAnswered
        if (questionActivityAnswered != null) {
            // presence marker, then the element count
            parcel.writeInt(1)
            parcel.writeInt(questionActivityAnswered.size)
            for (questionActivity in questionActivityAnswered) {
                questionActivity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizPreview> {
        override fun createFromParcel(parcel: Parcel): QuizPreview {
            // A nonzero marker means a QuizAct follows, so its creator reads the next fields; a
            // zero marker means nothing else was written for it.
            val activity = if (parcel.readInt() != 0) QuizAct.CREATOR.createFromParcel(parcel) else null
            val questionActivityAnswered = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is presized to the written count. For example, a list of three writes
                // 1, 3 and then three elements. A null list reads back as null rather than as the
                // empty default.
                ArrayList<QuestionActivity>(size).apply {
                    repeat(size) {
                        this.add(QuestionActivity.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            return QuizPreview(activity, questionActivityAnswered)
        }

        override fun newArray(size: Int): Array<QuizPreview?> {
            return arrayOfNulls(size)
        }
    }
}
