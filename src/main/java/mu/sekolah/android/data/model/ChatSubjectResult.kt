/*
 * Response envelope: the "data" array maps to a mutable list of ChatSubjectModel, alongside
 * status, message and token.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ChatSubjectResult(
    override var status: Int,
    override var message: String,
    override var token: Token,

    @field:Json(name = "data")
    var subjects: MutableList<ChatSubjectModel>
) : BaseModel()
