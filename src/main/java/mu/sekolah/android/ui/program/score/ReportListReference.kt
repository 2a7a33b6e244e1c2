/*
 * Exposes a ReportAdapter's list as a readable and writable property reference bound to one
 * adapter. Get returns the adapter's current list, and set replaces it after casting the value to
 * a list of Report.
 */
package mu.sekolah.android.ui.program.score

import app.program.score.ReportAdapter

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.program.Report

class ReportListReference(receiver: ReportAdapter) : MutablePropertyReference0(receiver) {
    override fun set(value: Any?) {
        (receiver as ReportAdapter).list = value as List<Report>
    }

    override fun get(): Any? {
        return (receiver as ReportAdapter).list
    }

    override val name: String
        get() = "list"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ReportAdapter::class.java)

    /**
     * Names the getter of list in JVM descriptor form: no arguments, returning java.util.List.
     */
    override fun getSignature(): String = "getList()Ljava/util/List;"
}
