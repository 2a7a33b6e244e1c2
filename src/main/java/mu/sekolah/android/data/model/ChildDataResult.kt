package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * @see ChildData
 */
class ChildDataResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:k(name = "data")
    val data: ChildData? = null
) : BaseModel()
