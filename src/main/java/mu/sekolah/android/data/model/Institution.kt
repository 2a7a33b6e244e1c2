/*
 * Holds one institution's details as decoded by Moshi from JSON. It can be passed between Android
 * components as a Parcelable.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Moshi maps JSON name to title, profile to abstract and mobile_cover to avatar; every field is
 * nullable with a default.
 */
@Parcelize
data class Institution(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "name")
    var title: String? = "",
    @Json(name = "profile")
    var abstract: String? = "",
    @Json(name = "slug")
    var slug: String? = "",
    @Json(name = "logo")
    var logo: String? = "",
    @Json(name = "mobile_cover")
    var avatar: String? = ""
) : Parcelable {
    override fun toString(): String {
        return "Institution(id=$id, title=$title, abstract=$abstract, slug=$slug, logo=$logo, avatar=$avatar)"
    }
}
