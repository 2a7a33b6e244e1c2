/*
 * Wraps one PortofolioProfile under "data" in the status, message and token envelope.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class PortofolioProfileResult(
    override var status: Int = 0,
    override var message: String = "",
    override var token: Token = Token(),
    @field:Json(name = "data") var data: PortofolioProfile? = null
) : BaseModel()
