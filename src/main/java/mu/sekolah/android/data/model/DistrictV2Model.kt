/*
 * Wraps a list of districts under the JSON key data, beside the status, message and token
 * overridden from BaseModel.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class DistrictV2Model(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data") val data: List<DistrictModel>? = arrayListOf()
) : BaseModel()
