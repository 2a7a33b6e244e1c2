/*
 * OTP request response: inherited status, message and token plus an optional RequestOtpData
 * payload that defaults to null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class RequestOtpResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data") var data : RequestOtpData? = null
) : BaseModel()
