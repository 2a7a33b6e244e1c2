/*
 * Holds one district as Moshi decodes it, mapping snake_case JSON keys such as sub_district; every
 * field is nullable, with a zero, empty-text or empty-list default.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class DistrictModel(
    @field:Json(name = "id") val id: Int? = 0,
    @field:Json(name = "name") val name: String? = "",
    @field:Json(name = "code") val code: String? = "",
    @field:Json(name = "sub_district") val subDistrict: List<SubDistrictModel>? = arrayListOf(),
    @field:Json(name = "full_name") val fullName: String? = "",
    @field:Json(name = "province") val province: String? = ""
)
