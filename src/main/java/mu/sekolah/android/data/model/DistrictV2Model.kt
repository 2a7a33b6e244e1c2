package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Status, message and token override BaseModel; data defaults to empty.
 */
data class DistrictV2Model(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:k(name = "data") val data: List<DistrictModel>? = arrayListOf()
) : BaseModel()
