/*
 * Moshi maps the JSON "avatar" key to imageUrl, and percentage is kept as a string.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Achievement(
    @Json(name = "id") var id: Int,
    @Json(name = "avatar") var imageUrl: String,
    @Json(name = "title") var title: String,
    @Json(name = "percentage") var percentage: String
)
