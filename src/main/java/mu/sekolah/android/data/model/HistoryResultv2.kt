/*
 * Response envelope: BaseModel's status, message and token, plus a HistoryV2 taken from JSON key
 * "data".
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class HistoryResultv2(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @field:Json(name = "data")
        val history: HistoryV2 ) : BaseModel()
