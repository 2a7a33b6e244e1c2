/*
 * Feedback-list response built on BaseModel's status, message and token; the Kotlin default for
 * data is an empty mutable list.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class FeedbackResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data")
    val data: MutableList<FeedbackFacil> = mutableListOf()
) : BaseModel()
