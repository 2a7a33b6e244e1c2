/*
 * Maps project keys h1, route, image-mobile and tags onto title, slug, cover and tag, defaulting
 * to empty values.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Project(
    @Json(name = "h1") var title: String? = "",
    @Json(name = "route") var slug: String? = "",
    @Json(name = "image-mobile") var cover: String? = "",
    @Json(name = "tags") var tag: MutableList<String> = mutableListOf()
)
