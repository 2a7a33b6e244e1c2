/*
 * Implements a bound, mutable Kotlin property reference to a ChildAdapter's mList, so code
 * expecting a KMutableProperty0 can read and replace that list. The name, owner and JVM getter
 * signature describe the property to reflection. get and set cast the stored receiver back to
 * ChildAdapter and access mList directly.
 */
package mu.sekolah.android.ui.profile.v3

import app.profile.account.ChildAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.userprofile.Child

/** Bound mutable reference to the adapter's `mList` property. */
class ChildAdapterListReference: MutablePropertyReference0 {
    constructor(receiver: ChildAdapter) : super(receiver) {

    }

    override val name: String
        get() = "mList"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChildAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getMList()Ljava/util/List;"
    }

    /**
     * The cast checks only for List, because generics are erased, so a value that is not a List
     * throws ClassCastException here.
     */
    override fun set(value: Any?) {
        (receiver as ChildAdapter).mList = value as List<Child>
    }

    override fun get(): Any? {
        return (receiver as ChildAdapter).mList
    }
}
