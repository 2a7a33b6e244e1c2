/*
 * Exposes a ChapterContentAdapter's contentList as a bound, mutable, zero-argument property
 * reference. Its get and set cast the stored receiver to the adapter, then read the list or
 * replace it.
 */
package mu.sekolah.android.ui.program.chapter

import app.program.chapter.ChapterContentAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.Content

 class ChapterContentAdapterContentListReference(receiver: ChapterContentAdapter) : MutablePropertyReference0(receiver) {
  override fun get(): Any? {
    return (this.receiver as ChapterContentAdapter).contentList
  }
  /**
   * The cast to List<Content> is unchecked, so element types are not verified here.
   */
  override fun set(value: Any?) {
    (this.receiver as ChapterContentAdapter).contentList = value as List<Content>
  }
  override val name: String
    get() {
      return "contentList"
    }
  override fun getOwner(): KDeclarationContainer {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChapterContentAdapter::class.java)
    }
  /**
   * JVM descriptor of the getter: it takes no arguments and returns java.util.List.
   */
  override fun getSignature(): String {
      return "getContentList()Ljava/util/List;"
    }
}
