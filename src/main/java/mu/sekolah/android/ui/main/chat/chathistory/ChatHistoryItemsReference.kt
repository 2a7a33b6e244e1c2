/*
 * Exposes a ChatHistoryListAdapter's items list as a mutable Kotlin property reference, so code
 * expecting a KMutableProperty0 can read or replace that list. Reads and writes go straight to the
 * adapter passed to the constructor, while name, owner and signature describe the property for
 * reflection.
 */
package mu.sekolah.android.ui.main.chat.chathistory

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import g.a.a.a.b.a.chathistory.ChatHistoryAdapter as ChatHistoryListAdapter
import mu.sekolah.android.data.model.ChatHistoryModel

/** Mutable reference to the `items` property of a [ChatHistoryListAdapter]. */
class ChatHistoryItemsReference(chatHistoryAdapter: ChatHistoryListAdapter) :
    MutablePropertyReference0(chatHistoryAdapter) {

    override val name: String
        get() = "items"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChatHistoryListAdapter::class.java)
    }

    override fun getSignature(): String {
        // JVM descriptor of the getter: it takes no parameters and returns java.util.List.
        return "getItems()Ljava/util/List;"
    }

    override fun get(): Any? {
        return (receiver as ChatHistoryListAdapter).items
    }

    /**
     * Element types are erased at runtime, so this cast checks only that value is a List; a list
     * of other elements is stored and fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as ChatHistoryListAdapter).items = value as List<ChatHistoryModel.ChatHistory>
    }
}
