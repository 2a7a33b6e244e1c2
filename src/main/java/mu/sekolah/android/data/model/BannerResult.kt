/*
 * Banner response: the shared status, message and token fields, plus the banner list and ticker
 * info.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class BannerResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") val data: List<Banner>,
    @Json(name = "ticker") val ticker: TickerInfo
) : BaseModel()
