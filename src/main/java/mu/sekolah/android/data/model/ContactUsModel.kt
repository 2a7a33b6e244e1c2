/*
 * Response wrapper whose JSON "data" field is read into a list of History entries.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ContactUsModel(
        override var status: Int,

        override var message: String,
        override var token: Token,
        @Json(name = "data") val historyList: List<History>
) : BaseModel()
