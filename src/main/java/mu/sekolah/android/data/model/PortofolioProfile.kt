package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * The owner of a portfolio as shown on its profile page.
 */
data class PortofolioProfile(
    @field:Json(name = "id") var id: Int? = null,
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "institution") var institution: String? = null,
    @field:Json(name = "age") var age: Int? = null,
    @field:Json(name = "about_me") var aboutMe: String? = null,
    @field:Json(name = "avatar") var avatar: String? = null
)
