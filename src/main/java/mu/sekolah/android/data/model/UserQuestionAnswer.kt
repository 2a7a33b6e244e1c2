/*
 * A parcelable record of one answer to a question, mapped from snake_case JSON keys to camelCase
 * properties.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only id is required; every other field is nullable and defaults to Answer(0, "", 0, 0), an empty
 * string, or zero for isTrue.
 */
@Parcelize
data class UserQuestionAnswer(
    @Json(name = "id") var id: Int,
    @Json(name = "question_answer") var questionAnswer: Answer? = Answer(0, "", 0, 0),
    @Json(name = "answer") var answer: String? = "",
    @Json(name = "answer_essay") var answerEssay: String? = "",
    @Json(name = "answer_file") var answerFile: String? = "",
    @Json(name = "is_true") var isTrue: Int? = 0
) : Parcelable
