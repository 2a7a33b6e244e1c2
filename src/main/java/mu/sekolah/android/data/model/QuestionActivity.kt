/*
 * Models one question within a quiz activity, with JSON field names mapped for Moshi and a
 * hand-written Parcelable form. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one must be
 * mirrored in the other.
 */
package mu.sekolah.android.data.model

import mu.sekolah.android.util.creatorOf

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * QuestionActivity Model.
 *
 * @property id Int
 * @property quizQuestion QuizQuestion?
 * @property position Int?
 * @property isCorrect Int?
 * @property isAnswered Int?
 * @property userQuestionAnswer List<UserQuestionAnswer>?
 * ----------------------------------------------------------------------------
 */
data class QuestionActivity(
        /**
         * @property id Int
         */
        @Json(name = "id")
        var id: Int,

        /**
         * @property quizQuestion QuizQuestion?
         */
        @Json(name = "quiz_question")
        var quizQuestion: QuizQuestion? = null,

        /**
         * @property position Int?
         */
        @Json(name = "position")
        var position: Int? = 0,

        /**
         * @property isCorrect Int?
         */
        @Json(name = "is_correct")
        var isCorrect: Int? = 0,

        /**
         * @property isAnswered Int?
         */
        @Json(name = "is_answered")
        var isAnswered: Int? = 0,

        @Json(name = "user_question_answer")
        var userQuestionAnswer: List<UserQuestionAnswer>? = null
) : Parcelable {
    // Each nullable value is preceded by a 1/0 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written bare with no presence marker, and createFromParcel
        // reads it back first.
        parcel.writeInt(id)
        parcel.apply {
            quizQuestion?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            // For example, position = 3 writes 1 and then 3, while position = null writes only 0.
            position?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            isCorrect?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            isAnswered?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // The list is written as a marker, then its size, then each answer in turn; an empty
            // list writes 1 and 0 and is read back as an empty list, not null.
            userQuestionAnswer?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { answer -> answer.writeToParcel(this, 0) }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {        return 0

    }

    companion object CREATOR : Parcelable.Creator<QuestionActivity> {
        override fun createFromParcel(parcel: Parcel): QuestionActivity {
            val id = parcel.readInt()
            // Each marker read here must line up with the one writeToParcel wrote for the same
            // field, since reading any field out of order shifts every later value.
            val quizQuestion = if (parcel.readInt() != 0) QuizQuestion.createFromParcel(parcel) else null
            val position = if (parcel.readInt() != 0) parcel.readInt() else null
            val isCorrect = if (parcel.readInt() != 0) parcel.readInt() else null
            val isAnswered = if (parcel.readInt() != 0) parcel.readInt() else null
            val userQuestionAnswer: ArrayList<UserQuestionAnswer>?
            if (parcel.readInt() != 0) {
                // count starts at the written size and drops by one after each answer is read, so
                // a size of 0 skips the loop.
                var count = parcel.readInt()
                userQuestionAnswer = ArrayList(count)
                while (count != 0) {
                    userQuestionAnswer.add(creatorOf(UserQuestionAnswer::class.java).createFromParcel(parcel))
                    count--
                }
            } else {
                userQuestionAnswer = null
            }

            // A field whose marker was 0 is passed as an explicit null, so the constructor's
            // defaults of 0 do not apply to it.
            return QuestionActivity(
                    id = id,
                    quizQuestion = quizQuestion,
                    position = position,
                    isCorrect =   isCorrect,
                    isAnswered = isAnswered,
                    userQuestionAnswer = userQuestionAnswer
            )
        }

        override fun newArray(size: Int): Array<QuestionActivity?> {
            return arrayOfNulls(size)
        }
    }
}
