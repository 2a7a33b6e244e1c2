package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Status, message and token override BaseModel members; data carries the QuizIntro.
 */
data class QuizIntroResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data")
    var `data`: QuizIntro
): BaseModel()
