/*
 * Models a response with status, message and token from BaseModel, plus a RoomId read from the
 * JSON key data.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class DiscussionResult(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @Json(name = "data")
        val data: RoomId
) : BaseModel()
