/*
 * Response wrapper that adds a QuizPreview, read from the JSON "data" key, to the status, message
 * and token fields.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class QuizQuestionPreviewResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") var data: QuizPreview
) : BaseModel()
