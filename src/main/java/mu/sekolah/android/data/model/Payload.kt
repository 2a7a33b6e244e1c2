/*
 * Image payload; JSON url maps to imageUrl, and both fields are nullable.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Payload(
    @Json(name = "url")
    var imageUrl: String? = "",
    @Json(name = "caption")
    var caption: String? = ""
)
