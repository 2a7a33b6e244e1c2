/*
 * Holds a response's status, message and token, plus a QuizIntro read from the data key.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class QuizIntroResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data")
    var `data`: QuizIntro
): BaseModel()
