/*
 * Holds a list response: the base status, message and token, plus the JSON "data" array.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class HistoryListResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data")
    val historyList: List<History>
) : BaseModel()
