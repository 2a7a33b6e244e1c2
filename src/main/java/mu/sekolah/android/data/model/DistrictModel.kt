package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * Every field is nullable despite its default, so callers must handle null.
 */
data class DistrictModel(
    @field:k(name = "id") val id: Int? = 0,
    @field:k(name = "name") val name: String? = "",
    @field:k(name = "code") val code: String? = "",
    @field:k(name = "sub_district") val subDistrict: List<SubDistrictModel>? = arrayListOf(),
    @field:k(name = "full_name") val fullName: String? = "",
    @field:k(name = "province") val province: String? = ""
)
