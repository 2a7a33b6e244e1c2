/*
 * Response wrapper that adds a Quiz, read from the JSON "data" key, to the status, message and
 * token fields.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class QuizQuestionResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") var data: Quiz
) : BaseModel()
