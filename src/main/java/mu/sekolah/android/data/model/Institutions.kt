/*
 * Describes one entry in an institution list page, decoded by Moshi from JSON field names that
 * partly differ from the property names.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Institutions(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "slug")
    var slug: String? = "",
    @Json(name = "type")
    var type: Int? = 0,
    @Json(name = "type_label")
    var type_label: String? = "",
    @Json(name = "avatar")
    var avatar: String? = "",
    @Json(name = "logo")
    var logo: String? = "",
    @Json(name = "mobile_cover")
    var cover: String? = "",
    @Transient
    var typeItem: Int = 0
) {
    override fun toString(): String {
        return "Institutions(id=$id, name=$name, slug=$slug, type=$type, type_label=$type_label, avatar=$avatar, logo=$logo, cover=$cover, typeItem=$typeItem)"
    }
}
