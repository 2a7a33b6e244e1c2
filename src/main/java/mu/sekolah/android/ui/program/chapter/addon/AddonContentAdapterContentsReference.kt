/*
 * Presents an AddonContentAdapter's contents list as a bound, mutable, zero-argument property
 * reference. Get and set cast the held receiver to the adapter before touching the list.
 */
package mu.sekolah.android.ui.program.chapter.addon

import addon.chapter.AddOnContentAdapter as AddonContentAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.Content

 class AddonContentAdapterContentsReference(receiver: AddonContentAdapter) : MutablePropertyReference0(receiver) {
  override fun get(): Any? {
    return (this.receiver as AddonContentAdapter).contents
  }
  override fun set(value: Any?) {
    (this.receiver as AddonContentAdapter).contents = value as List<Content>
  }
  /**
   * Matches the property name that the signature's getter serves.
   */
  override val name: String
    get() {
      return "contents"
    }
  override fun getOwner(): KDeclarationContainer {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddonContentAdapter::class.java)
    }
  /**
   * Descriptor of getContents: no parameters, returning java.util.List.
   */
  override fun getSignature(): String {
      return "getContents()Ljava/util/List;"
    }
}
