/*
 * Moshi decodes an event-list response into this: BaseModel's status, message and token, a
 * next-url string and the events.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class EventResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "next-url")
    val nextUrl: String,
    @field:Json(name = "data")
    val data: List<Event>
) : BaseModel()
