/*
 * Wraps a list of reply items with the next-url key, which maps to nextUrl because a hyphen can't
 * appear in a Kotlin name.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class CommentReplyResult(
        override var status: Int, override var message: String, override var token: Token,
        @field:Json(name = "next-url") val nextUrl: String,
        @field:Json(name = "data") val data: List<CommentReplyItem>
): BaseModel()
