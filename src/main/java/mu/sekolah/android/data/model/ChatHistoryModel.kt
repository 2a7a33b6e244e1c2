/*
 * Chat history response with BaseModel's status, message and token, plus the entries under "data".
 * Every ChatHistory field is nullable, so an entry can lack any of them.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ChatHistoryModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data") val data: List<ChatHistory>? = null
) : BaseModel() {

    data class ChatHistory(
        @field:Json(name = "external_id") val externalId: Long? = null,
        @field:Json(name = "title") val title: String? = null,
        @field:Json(name = "subject_name") val subjectName: String? = null,
        @field:Json(name = "avatar") val avatar: String? = null
    )
}
