/*
 * Gives the details list of a ProgramDetailAdapter the form of a bound, mutable, zero-argument
 * property reference. Both accessors cast the receiver back to the adapter.
 */
package mu.sekolah.android.ui.program.detail

import app.program.description.ProgramDetailAdapter as DetailAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.program.ProgramDetail

 class DetailAdapterDetailsReference(receiver: DetailAdapter) : MutablePropertyReference0(receiver) {
  override fun get(): Any? {
    return (this.receiver as DetailAdapter).details
  }
  /**
   * The value is cast unchecked to List<ProgramDetail> before assignment.
   */
  override fun set(value: Any?) {
    (this.receiver as DetailAdapter).details = value as List<ProgramDetail>
  }
  override val name: String
    get() {
      return "details"
    }
  override fun getOwner(): KDeclarationContainer {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailAdapter::class.java)
    }
  /**
   * Getter descriptor: no arguments, java.util.List result.
   */
  override fun getSignature(): String {
      return "getDetails()Ljava/util/List;"
    }
}
