/*
 * Exposes a ChatQuestionListAdapter's items list as a mutable Kotlin property reference, so code
 * expecting a KMutableProperty0 can read or replace it. Both get and set act directly on the
 * adapter given to the constructor, and name, owner and signature describe that property for
 * reflection.
 */
package mu.sekolah.android.ui.main.chat.chatroomquestions

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.chat.roomlist.QuestionAdapter as ChatQuestionListAdapter
import mu.sekolah.android.data.model.Question

/** Mutable reference to the `items` property of a [ChatQuestionListAdapter]. */
class ChatQuestionItemsReference(questionAdapter: ChatQuestionListAdapter) :
    MutablePropertyReference0(questionAdapter) {

    override val name: String
        get() = "items"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChatQuestionListAdapter::class.java)
    }

    override fun getSignature(): String {
        // JVM getter descriptor: no parameters, returns java.util.List.
        return "getItems()Ljava/util/List;"
    }

    override fun get(): Any? {
        return (receiver as ChatQuestionListAdapter).items
    }

    /**
     * Only the List type is checked at runtime; the element type is erased, so wrong elements
     * surface only when read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as ChatQuestionListAdapter).items = value as List<Question>
    }
}
