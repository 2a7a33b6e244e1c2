package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * nextUrl and data are non-nullable vals, while status, message and token override mutable
 * BaseModel members.
 */
data class CommentResult(
        override var status: Int, override var message: String, override var token: Token,
        @field:k(name = "next-url") val nextUrl: String,
        @field:k(name = "data") val data: List<CommentItem>
): BaseModel()
