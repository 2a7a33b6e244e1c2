package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Built without data, the list starts empty and can be appended to.
 */
data class FeedbackResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:k(name = "data")
    val data: MutableList<FeedbackFacil> = mutableListOf()
) : BaseModel()
