/*
 * Holds one profession record decoded by Moshi, mapping the name key to title and year_level to
 * yearLevels.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Profession (
    @Json(name = "id")                  var id: Int? = null,
    @Json(name = "name")                var title: String?  = null,
    @Json(name = "year_level")          var yearLevels: List<YearLevel>? = null,
    @Json(name = "avatar")              var avatar: String? = null,
    @Json(name = "display_profession_name")   var displayProfessionName: String? = null
) {
    /**
     * True only when title exactly equals "Murid"; the check is case-sensitive and a null title
     * gives false.
     */
    val isStudent: Boolean
        get() = title == "Murid"
}
