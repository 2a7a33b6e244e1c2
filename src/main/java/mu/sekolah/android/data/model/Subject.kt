/*
 * Parses one subject with its resources and a total count that is reported apart from the list.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * showAllItems and typeItem are transient, so JSON never fills them and they keep false and 0.
 */
data class Subject(
    @field:Json(name = "resources")
    var resources: List<SubjectResource>? = mutableListOf(),
    @field:Json(name = "subject_id")
    var subjectId: Int? = 0,
    @field:Json(name = "resource_total_count")
    var resourceTotalCount: Int? = 0,
    @field:Json(name = "subject_name")
    var subjectName: String? = "",
    @Transient
    var showAllItems : Boolean = false,
    @Transient
    var typeItem: Int = 0
)
