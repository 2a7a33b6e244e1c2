package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Response wrapper whose "data" payload is parsed into history.
 */
data class HistoryResultv2(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @field:k(name = "data")
        val history: HistoryV2 ) : BaseModel()
