/*
 * Pairs an optional room with its comments list, which defaults to empty.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Results(
    @field:Json(name = "room") var room: Room? = null,
    @field:Json(name = "comments") var comment: List<Comment>? = ArrayList()
)
