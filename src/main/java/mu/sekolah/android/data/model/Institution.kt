package mu.sekolah.android.data.model

import android.os.Parcelable

import h0.n.a.k
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * to the constructor is parceled too.
 */
@Parcelize
data class Institution(
    @k(name = "id")
    var id: Int? = 0,
    @k(name = "name")
    var title: String? = "",
    @k(name = "profile")
    var abstract: String? = "",
    @k(name = "slug")
    var slug: String? = "",
    @k(name = "logo")
    var logo: String? = "",
    @k(name = "mobile_cover")
    var avatar: String? = ""
) : Parcelable {
    /**
     * Lists every constructor property by hand, so a new property must be added here as well.
     */
    override fun toString(): String {
        return "Institution(id=$id, title=$title, abstract=$abstract, slug=$slug, logo=$logo, avatar=$avatar)"
    }
}
