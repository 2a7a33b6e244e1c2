/*
 * Moshi maps a response whose data key is read into Data, defaulting to null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SubmitQuestionResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data") var data: Data? = null
) : BaseModel()
