package mu.sekolah.android.data.model

import h0.n.a.k
import java.util.ArrayList
import kotlin.jvm.Transient

/**
 * showAllItems and typeItem have transient backing fields, so Java serialization skips them and
 * they come back as false and 0.
 */
data class Competency (
    @field:k(name = "resources") var resources: List<CompetencyResource>? = ArrayList(),
    @field:k(name = "competency_id") var competencyId: Int? = 0,
    @field:k(name = "resource_total_count") var resourceTotalCount: Int? = 0,
    @field:k(name = "competency_name") var competencyName: String? = "",

    @Transient var showAllItems: Boolean = false,
    @Transient var typeItem: Int = 0) {
}
