package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Unlike FreeEnrolledModel, data is non-null with no default, so it is required.
 */
data class GetSessionModelResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data")
    var data: GetSessionModel
) : BaseModel()
