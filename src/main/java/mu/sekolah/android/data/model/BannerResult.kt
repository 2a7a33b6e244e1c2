package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Banner list and ticker carried alongside the shared status, message and token.
 */
data class BannerResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data") val data: List<Banner>,
    @k(name = "ticker") val ticker: TickerInfo
) : BaseModel()
