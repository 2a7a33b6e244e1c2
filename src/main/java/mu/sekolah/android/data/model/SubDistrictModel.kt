/*
 * Holds the same three sub-district fields as SubDistrict, but read-only.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SubDistrictModel (
    @Json(name = "id")
    val id: Int? = 0,
    @Json (name = "code")
    val code: String? = "",
    @Json (name = "name")
    val name: String? = ""
)
