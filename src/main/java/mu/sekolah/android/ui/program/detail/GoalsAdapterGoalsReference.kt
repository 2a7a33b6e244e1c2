/*
 * Turns a ProgramGoalsAdapter's goals list into a bound, mutable property reference taking no
 * arguments. Get and set cast the receiver to the adapter and then read or assign the list.
 */
package mu.sekolah.android.ui.program.detail

import app.program.description.ProgramGoalsAdapter as GoalsAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.program.ProgramGoals

 class GoalsAdapterGoalsReference(receiver: GoalsAdapter) : MutablePropertyReference0(receiver) {
  override fun get(): Any? {
    return (this.receiver as GoalsAdapter).goals
  }
  /**
   * The value is assigned after an unchecked cast to List<ProgramGoals>.
   */
  override fun set(value: Any?) {
    (this.receiver as GoalsAdapter).goals = value as List<ProgramGoals>
  }
  override val name: String
    get() {
      return "goals"
    }
  override fun getOwner(): KDeclarationContainer {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GoalsAdapter::class.java)
    }
  /**
   * JVM descriptor for getGoals, returning java.util.List.
   */
  override fun getSignature(): String {
      return "getGoals()Ljava/util/List;"
    }
}
