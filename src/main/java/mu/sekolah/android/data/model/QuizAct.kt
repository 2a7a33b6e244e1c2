/*
 * Holds one quiz attempt record read from JSON by Moshi, and lets it pass between Android
 * components as a Parcelable. Each nullable Int is written as a presence flag followed by its
 * value. The two strings are written directly. The nested ReviewCorrectAnswer is flagged and then
 * written by its own writeToParcel. createFromParcel must read fields in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a field means changing both
 * together.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class QuizAct(
    @field:Json(name = "id") var id: Int? = 0,
    @field:Json(name = "start_at") var startAt: String? = "",
    @field:Json(name = "finish_at") var finishAt: String? = "",
    @field:Json(name = "is_completed") var isCompleted: Int? = 0,
    @field:Json(name = "batch") var batch: Int? = 0,
    @field:Json(name = "is_quiz") var isQuiz: Int? = 0,
    @field:Json(name = "score") var score: Int? = 0,
    @field:Json(name = "max_score") var maxScore: Int? = 0,
    @field:Json(name = "is_passed") var isPassed: Int? = 0,
    @field:Json(name = "is_reviewed") var isReviewed: Int? = 0,
    @field:Json(name = "review_correct_answer") var reviewCorrectAnswer: ReviewCorrectAnswer? = ReviewCorrectAnswer(0, 0)
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizAct> = object : Parcelable.Creator<QuizAct> {
            override fun createFromParcel(parcel: Parcel): QuizAct {
                // For each Int, the first readInt is the presence flag. For id = 5 the parcel
                // holds 1 then 5, and both are read. A null id left only 0, so the second read is
                // skipped and the next field starts right after. Any nonzero flag counts as
                // present.
                return QuizAct(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) ReviewCorrectAnswer.CREATOR.createFromParcel(parcel) as ReviewCorrectAnswer else null
                )
            }

            override fun newArray(size: Int): Array<QuizAct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. A null Int or nested object costs a single 0;
     * otherwise a 1 comes before the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else parcel.writeInt(0)
        // writeString accepts null, so the two strings need no separate flag.
        parcel.writeString(startAt)
        parcel.writeString(finishAt)
        if (isCompleted != null) {
            parcel.writeInt(1)
            parcel.writeInt(isCompleted!!)
        } else parcel.writeInt(0)
        if (batch != null) {
            parcel.writeInt(1)
            parcel.writeInt(batch!!)
        } else parcel.writeInt(0)
        if (isQuiz != null) {
            parcel.writeInt(1)
            parcel.writeInt(isQuiz!!)
        } else parcel.writeInt(0)
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        } else parcel.writeInt(0)
        if (maxScore != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxScore!!)
        } else parcel.writeInt(0)
        if (isPassed != null) {
            parcel.writeInt(1)
            parcel.writeInt(isPassed!!)
        } else parcel.writeInt(0)
        if (isReviewed != null) {
            parcel.writeInt(1)
            parcel.writeInt(isReviewed!!)
        } else parcel.writeInt(0)
        // The nested object is written inline in this same parcel, so its data sits between this
        // flag and anything written after QuizAct.
        if (reviewCorrectAnswer != null) {
            parcel.writeInt(1)
            reviewCorrectAnswer!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }
}
