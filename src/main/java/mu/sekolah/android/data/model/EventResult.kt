package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Overrides BaseModel's status, message and token and adds the paged event list.
 */
data class EventResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:k(name = "next-url")
    val nextUrl: String,
    @field:k(name = "data")
    val data: List<Event>
) : BaseModel()
