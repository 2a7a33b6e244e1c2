/*
 * Response wrapper whose JSON "data" field carries a single count as an Int.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class CounterNotifModel(
        override var status: Int,

        override var message: String,
        override var token: Token,
        @Json(name = "data") val dataCount: Int
) : BaseModel()
