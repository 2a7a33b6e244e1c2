/*
 * Wraps a GetSessionModel from the "data" key alongside BaseModel's status, message and token.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class GetSessionModelResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data")
    var data: GetSessionModel
) : BaseModel()
