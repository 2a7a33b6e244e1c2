/*
 * Sub-district from JSON: absent fields default to 0 or an empty string, while explicit nulls stay
 * null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SubDistrict (
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "name")
    var name: String? = "",
    @Json (name = "code")
    var code : String? = ""
)
