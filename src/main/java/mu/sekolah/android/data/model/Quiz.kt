/*
 * Pairs a quiz activity with one of its questions and parcels them as two back-to-back blocks, the
 * activity first and then the question, with no presence markers because both fields are non-null.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Quiz(
    @Json(name = "activity")
    var activity : QuizAct,

    @Json(name = "activity_question")
    var questionActivity: QuestionActivity
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        activity.writeToParcel(parcel, 0)
        questionActivity.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {
            // Arguments are evaluated in the order written, so the activity block is consumed
            // before the question block, matching the order used in writeToParcel.
            return Quiz(
                    activity = QuizAct.CREATOR.createFromParcel(parcel),
                    questionActivity =   QuestionActivity.createFromParcel(parcel)
                    )
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }
}
