/*
 * Holds one year level that Moshi reads from the JSON keys id, name, tag and nullable parent_tag.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class YearLevel(
        @Json(name = "id")
        var id: Int,
        @Json(name = "name")
        var name: String,
        @Json(name = "tag")
        var tag: String,
        @Json(name = "parent_tag")
        var parentTag: String? = null)
