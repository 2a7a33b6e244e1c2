/*
 * Wraps the chapters list of an AddonChapterAdapter as a bound, mutable property reference with no
 * arguments. Reads and writes go through the receiver after casting it to the adapter.
 */
package mu.sekolah.android.ui.program.chapter.addon

import addon.chapter.AddOnChapterAdapter as AddonChapterAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.Chapter

 class AddonChapterAdapterChaptersReference(receiver: AddonChapterAdapter) : MutablePropertyReference0(receiver) {
  override fun get(): Any? {
    return (this.receiver as AddonChapterAdapter).chapters
  }
  /**
   * Replaces the adapter's whole chapters list with the given value.
   */
  override fun set(value: Any?) {
    (this.receiver as AddonChapterAdapter).chapters = value as List<Chapter>
  }
  override val name: String
    get() {
      return "chapters"
    }
  /**
   * Owner is the adapter's KClass, obtained through the Reflection helper.
   */
  override fun getOwner(): KDeclarationContainer {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddonChapterAdapter::class.java)
    }
  override fun getSignature(): String {
      return "getChapters()Ljava/util/List;"
    }
}
