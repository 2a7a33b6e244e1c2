/*
 * Describes the response to ending a chat session: BaseModel's status, message and token, plus an
 * optional data object with its own status and nested results that carry participants_removed as
 * text.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class EndSessionChatModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") val data: Data? = null
) : BaseModel() {
    data class Data(
        @Json(name = "status") val status: Int? = null,
        @Json(name = "results") val results: Results? = null
    ) {
        data class Results(
            @Json(name = "participants_removed") val participantsRemoved: String? = null
        )
    }
}
