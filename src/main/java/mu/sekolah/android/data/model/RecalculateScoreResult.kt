package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Unlike the quiz results, data may be null here.
 */
data class RecalculateScoreResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data") var data: RecalculateData? = null
) : BaseModel()
