/*
 * A response page: HistoryV2 entries under data, the next-url link, and status, message and token
 * overriding BaseModel.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class HistoriesResult(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @field:Json(name = "next-url") val nextUrl:String,
        @field:Json(name = "data") val histories: List<HistoryV2>
) : BaseModel()
