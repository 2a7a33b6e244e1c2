package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * @property status Int
 * @property message String
 * @property data List<Question>
 * @property token Token
 * ----------------------------------------------------------------------------
 */
data class QuestionModelResult(
    override var status: Int,

    override var message: String,

    override var token: Token,

    @Json(name = "data")
    var data: List<Question>
): BaseModel()
