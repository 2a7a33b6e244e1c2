/*
 * Exposes SubjectScoreAdapter.data as a mutable Kotlin property reference bound to one adapter
 * instance, so reads and writes go straight to that adapter.
 */
package mu.sekolah.android.ui.program.score.subjects

import kotlin.jvm.internal.MutablePropertyReference0
import report.subject.adapter.SubjectScoreAdapter
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.program.ReportSubjects

/**
 * Bound reference to SubjectScoreAdapter.data; set casts unchecked, so a non-List value throws
 * ClassCastException.
 */
class SubjectsPropertyReference(receiver: SubjectScoreAdapter) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as SubjectScoreAdapter).data

    override fun set(value: Any?) {
        (receiver as SubjectScoreAdapter).data = value as List<ReportSubjects>
    }

    override val name: String
        get() = "data"

    /**
     * The owner and the JVM getter signature below tell reflection which class and method declare
     * the property: getData, returning java.util.List.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(SubjectScoreAdapter::class.java)

    override fun getSignature(): String = "getData()Ljava/util/List;"
}
