/*
 * Groups a competency's resources as parsed from JSON, plus two fields kept out of serialization.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json
import java.util.ArrayList
import kotlin.jvm.Transient

data class Competency (
    @field:Json(name = "resources") var resources: List<CompetencyResource>? = ArrayList(),
    @field:Json(name = "competency_id") var competencyId: Int? = 0,
    @field:Json(name = "resource_total_count") var resourceTotalCount: Int? = 0,
    @field:Json(name = "competency_name") var competencyName: String? = "",

    @Transient var showAllItems: Boolean = false,
    @Transient var typeItem: Int = 0) {
}
