/*
 * Pairs an id with a title from JSON; it has no defaults and is not Parcelable.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Year(
    @Json(name = "id") var id: Int,
    @Json(name = "title") var title: String
)
