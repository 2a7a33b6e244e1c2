package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Pairs the BaseModel status, message and token with a QuizPreview payload.
 */
data class QuizQuestionPreviewResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data") var data: QuizPreview
) : BaseModel()
