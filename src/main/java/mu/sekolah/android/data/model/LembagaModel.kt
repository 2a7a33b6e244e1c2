/*
 * Holds one record decoded from JSON by Moshi, matching each property to its snake_case key
 * through @field:Json. It groups identity and slug, numeric type, form-type and status codes each
 * paired with a label string, a sub-district, district and province chain of ids and names,
 * address text and coordinates, image fields, a parent link and three certificate fields.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * Every property is a nullable var with a default, so an explicit JSON null still yields null
 * rather than the default. Longitude, latitude and parentId are strings, unlike the other ids and
 * numbers, so callers must parse them.
 */
data class LembagaModel (
    @field:Json(name = "id")
    var id: Int? = 0,
    @field:Json(name = "type")
    var type: Int? = 0,
    @field:Json(name = "type_label")
    var typeLabel: String? = "",
    @field:Json(name = "form_type")
    var formType: Int? = 0,
    @field:Json(name = "form_type_label")
    var formTypeLabel: String? = "",
    @field:Json(name = "status")
    var status: Int? = 0,
    @field:Json(name = "status_label")
    var statusLabel: String? = "",
    @field:Json(name = "program_host")
    var programHost: Boolean? = false,
    @field:Json(name = "name")
    var name: String? = "",
    @field:Json(name = "slug")
    var slug: String? = "",
    @field:Json(name = "sub_district_id")
    var subDistrictId: Int? = 0,
    @field:Json(name = "sub_district_name")
    var subDistrictName: String? = "",
    @field:Json(name = "district_id")
    var districtId: Int? = 0,
    @field:Json(name = "district_name")
    var districtName: String? = "",
    @field:Json(name = "province_id")
    var provinceId: Int? = 0,
    @field:Json(name = "province_name")
    var provinceName: String? = "",
    @field:Json(name = "zip_code")
    var zipCode: String? = "",
    @field:Json(name = "full_address")
    var fullAddress: String? = "",
    @field:Json(name = "longitude")
    var longitude: String? = "",
    @field:Json(name = "latitude")
    var latitude: String? = "",
    @field:Json(name = "additional_info")
    var additionalInfo: String? = "",
    @field:Json(name = "profile")
    var profile: String? = "",
    @field:Json(name = "logo")
    var logo: String? = "",
    @field:Json(name = "web_cover")
    var webCover: String? = "",
    @field:Json(name = "mobile_cover")
    var mobileCover: String? = "",
    @field:Json(name = "parent_id")
    var parentId: String? = "",
    @field:Json(name = "parent_name")
    var parentName: String? = "",
    @field:Json(name = "certificate_name")
    var certificateName: String? = "",
    @field:Json(name = "certificate_role")
    var certificateRole: String? = "",
    @field:Json(name = "certificate_sign")
    var certificateSign: String? = ""
){

}
