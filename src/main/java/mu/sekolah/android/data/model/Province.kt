/*
 * Holds a province and its districts; a missing id defaults to 0, name and code to empty, and
 * district to null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Province (
    @Json(name = "id")          var id: Int? = 0,
    @Json(name = "name")        var name: String? = "",
    @Json(name = "code")        var code: String? = "",
    @Json(name = "district") val district: List<DistrictModel>? = null
)
