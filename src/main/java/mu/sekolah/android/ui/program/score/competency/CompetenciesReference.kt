/*
 * Exposes a CompetencyScoreAdapter's data as a mutable property reference bound to one adapter.
 * Reads return whatever the adapter currently holds, and writes cast the value to a list of
 * ReportCompetencies before assigning it.
 */
package mu.sekolah.android.ui.program.score.competency

import kotlin.jvm.internal.MutablePropertyReference0
import report.competency.adapter.CompetencyScoreAdapter
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.program.ReportCompetencies

class CompetenciesReference(receiver: CompetencyScoreAdapter) : MutablePropertyReference0(receiver) {
    /**
     * Assigning goes through the adapter's own data setter, so any logic that setter runs applies
     * here too.
     */
    override fun set(value: Any?) {
        (receiver as CompetencyScoreAdapter).data = value as List<ReportCompetencies>
    }

    override fun get(): Any? {
        return (receiver as CompetencyScoreAdapter).data
    }

    override val name: String
        get() = "data"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CompetencyScoreAdapter::class.java)

    /**
     * Descriptor of the data getter, taking nothing and returning java.util.List.
     */
    override fun getSignature(): String = "getData()Ljava/util/List;"
}
