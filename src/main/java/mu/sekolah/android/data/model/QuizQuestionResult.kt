package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Same shape as the preview result, but data holds a full Quiz.
 */
data class QuizQuestionResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data") var data: Quiz
) : BaseModel()
