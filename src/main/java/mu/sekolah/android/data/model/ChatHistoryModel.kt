package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * data defaults to null, so callers must handle a missing list as well as an empty one.
 */
data class ChatHistoryModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:k(name = "data") val data: List<ChatHistory>? = null
) : BaseModel() {

    data class ChatHistory(
        @field:k(name = "external_id") val externalId: Long? = null,
        @field:k(name = "title") val title: String? = null,
        @field:k(name = "subject_name") val subjectName: String? = null,
        @field:k(name = "avatar") val avatar: String? = null
    )
}
