package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Same shape as CommentResult, but data holds CommentReplyItem entries; nextUrl and data are
 * non-null.
 */
data class CommentReplyResult(
        override var status: Int, override var message: String, override var token: Token,
        @field:k(name = "next-url") val nextUrl: String,
        @field:k(name = "data") val data: List<CommentReplyItem>
): BaseModel()
