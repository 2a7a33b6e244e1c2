package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * status, message and token override BaseModel members; data is non-nullable.
 */
data class QuizEndResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:k(name = "data") var data: QuizEnd
) : BaseModel()
