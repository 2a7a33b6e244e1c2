/*
 * Wraps a review response: status, message and token override BaseModel's members, and it adds the
 * ReviewData payload and the "next-url" string.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ReviewResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data") var data: ReviewData? = null,
    @field:Json(name = "next-url") var nextUrl : String? = ""

    ) : BaseModel()
