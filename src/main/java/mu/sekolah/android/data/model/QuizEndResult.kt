/*
 * Adds a QuizEnd payload, read from JSON key "data", to the fields BaseModel declares.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class QuizEndResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data") var data: QuizEnd
) : BaseModel()
