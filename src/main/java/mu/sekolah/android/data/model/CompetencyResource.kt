/*
 * Models one competency resource entry from JSON, with a status flag and an activity start string;
 * unlike CompetencyDetail it is not Parcelable.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * The competency property reads the JSON id key and is typed as a String, unlike the Int ids in
 * the other models.
 */
data class CompetencyResource(
    @field:Json(name = "id")
    var competency: String? = "",

    @field:Json(name = "status")
    var status: Boolean? = false,

    @field:Json(name = "resource_id")
    var resourceId: Int? = 0,

    @field:Json(name = "resource_title")
    var resourceTitle: String? = "",

    @field:Json(name = "resource_desc")
    var resourceDescription: String? = "",

    @field:Json(name = "resource_avatar")
    var resourceAvatar: String? = "",

    @field:Json(name = "activity_start")
    var activityStart: String? = ""
)
