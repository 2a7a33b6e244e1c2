/*
 * Response wrapper that adds an optional RecalculateData payload to status, message and token, and
 * is null when it is not passed.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class RecalculateScoreResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") var data: RecalculateData? = null
) : BaseModel()
