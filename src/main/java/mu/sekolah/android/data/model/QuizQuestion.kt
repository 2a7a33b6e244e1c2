/*
 * Models one quiz question, mapped from JSON keys by Moshi and made Parcelable. It holds the
 * answers, the hint, error and success messages, the correct and incorrect points, the media links
 * and an optional parent group. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field must therefore change both together. The answer list is written as a count followed by
 * each Answer, and the group is written behind a presence marker.
 */
package mu.sekolah.android.data.model

import mu.sekolah.android.util.creatorOf

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class QuizQuestion(
    @Json(name = "type")
    var type: String? = "",

    @Json(name = "question")
    var question: String? = "",

    @Json(name = "question_answer")
    var questionAnswer: List<Answer> ,

    @Json(name = "hint_msg")
    var hintMsg: String? = "",

    @Json(name = "err_msg")
    var errMsg: String? = "",

    @Json(name = "success_msg")
    var successMsg: String? = "",

    @Json(name = "is_show_hint")
    var isShowHint: Int,

    @Json(name = "correct_point")
    var correctPoint: Int,

    @Json(name = "incorrect_point")
    var incorrectPoint: Int,

    @Json(name = "url_question")
    var urlQuestion: String? = "",

    @Json(name = "url_solution")
    var urlSolution: String? = "",

    @Json(name = "type_file_question")
    var typeFileQuestion: String? = "",

    @Json(name = "type_file_solution")
    var typeFileSolution: String? = "",

    @Json(name = "quiz_group_question")
    var groupParentQuestion: GroupParentQuestion? = GroupParentQuestion(0, "")
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(question)
        // The count goes first because the reader uses it to know how many Answer records to read;
        // an empty list writes only 0.
        parcel.writeInt(questionAnswer.size)
        for (answer in questionAnswer) {
            answer.writeToParcel(parcel, 0)
        }
        parcel.writeString(hintMsg)
        parcel.writeString(errMsg)
        parcel.writeString(successMsg)
        parcel.writeInt(isShowHint)
        parcel.writeInt(correctPoint)
        parcel.writeInt(incorrectPoint)
        parcel.writeString(urlQuestion)
        parcel.writeString(urlSolution)
        parcel.writeString(typeFileQuestion)
        parcel.writeString(typeFileSolution)
        val groupParentQuestion = this.groupParentQuestion
        // Writes 1 and then the group, or only 0 when it is null, matching the marker check on the
        // last argument of createFromParcel.
        if (groupParentQuestion != null) {
            parcel.writeInt(1)
            groupParentQuestion.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Converts the string passed in, not this question's own type field, through
     * QuestionType.getEnum.
     */
    fun getQuestionType(type: String): QuestionType {
        return QuestionType.getEnum(type)
    }

    companion object CREATOR : Parcelable.Creator<QuizQuestion> {
        override fun createFromParcel(parcel: Parcel): QuizQuestion {
            // Arguments are evaluated left to right, which keeps each read in line with the write
            // order. Strings that were written as null come back as null, not as the empty-string
            // defaults.
            return QuizQuestion(
                parcel.readString(),
                parcel.readString(),
                ArrayList<Answer>().apply {
                    // Reads the count written by writeToParcel and then exactly that many Answer
                    // records, so a count of 2 consumes two answers before hintMsg is read.
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(Answer.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else creatorOf(GroupParentQuestion::class.java).createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<QuizQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
