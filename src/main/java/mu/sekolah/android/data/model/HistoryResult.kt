/*
 * Wraps a single-history response: the base status fields plus the JSON "data" object.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class HistoryResult(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @Json(name = "data")
        val data: History
) : BaseModel()
