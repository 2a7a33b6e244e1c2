/*
 * Maps a district JSON object, including its sub_district list, to nullable fields.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * Every property is nullable; the defaults are 0, empty text, or null for the list.
 */
data class District(

    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "code")
    var code: String? = "",
    @Json(name = "sub_district")
    val subdistrict: List<SubDistrict>? = null
)
