package mu.sekolah.android.ui.program.score.subjects

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.program.ReportSubjects

/**
 * Bound reference to ScoreSubjectsAdapter.data; set casts unchecked, so a non-List value throws
 * ClassCastException.
 */
class SubjectsPropertyReference(receiver: ScoreSubjectsAdapter) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as ScoreSubjectsAdapter).data

    override fun set(value: Any?) {
        (receiver as ScoreSubjectsAdapter).data = value as List<ReportSubjects>
    }

    override val name: String
        get() = "data"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ScoreSubjectsAdapter::class.java)

    /**
     * JVM getter signature; must match the property name and its List return type.
     */
    override fun getSignature(): String = "getData()Ljava/util/List;"
}
