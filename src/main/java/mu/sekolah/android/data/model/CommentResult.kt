/*
 * Has the same envelope as the reply result, but its data list holds CommentItem entries; status,
 * message and token override BaseModel.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class CommentResult(
        override var status: Int, override var message: String, override var token: Token,
        @field:Json(name = "next-url") val nextUrl: String,
        @field:Json(name = "data") val data: List<CommentItem>
): BaseModel()
