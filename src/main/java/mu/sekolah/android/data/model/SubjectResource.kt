/*
 * Holds a subject's resource summary as parsed by Moshi from JSON; unlike SubjectDetail it is not
 * Parcelable.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SubjectResource(
    @field:Json(name = "id") var subject: String? = "",
    @field:Json(name = "status") var status: Boolean? = false,
    @field:Json(name = "resource_id") var resourceId: Int? = 0,
    @field:Json(name = "resource_title") var resourceTitle: String? = "",
    @field:Json(name = "resource_desc") var resourceDescription: String? = "",
    @field:Json(name = "resource_avatar") var resourceAvatar: String? = "",
    @field:Json(name = "activity_start") var activityStart: String? = ""
)
