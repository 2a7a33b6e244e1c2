/*
 * Implements a bound, mutable Kotlin property reference to an AddOnAdapter's addOns, so code
 * expecting a KMutableProperty0 can read and replace that list. The name, owner and JVM getter
 * signature describe the property to reflection. get and set cast the stored receiver back to
 * AddOnAdapter and access addOns directly.
 */
package mu.sekolah.android.ui.program

import app.program.detail.AddOnAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.AddOn

/** Bound mutable reference to the adapter's `addOns` property. */
class AddOnAdapterAddOnsReference: MutablePropertyReference0 {
    constructor(receiver: AddOnAdapter) : super(receiver) {

    }

    override val name: String
        get() = "addOns"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AddOnAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getAddOns()Ljava/util/List;"
    }

    /**
     * The cast checks only for List, because generics are erased, so a value that is not a List
     * throws ClassCastException here.
     */
    override fun set(value: Any?) {
        (receiver as AddOnAdapter).addOns = value as List<AddOn>
    }

    override fun get(): Any? {
        return (receiver as AddOnAdapter).addOns
    }
}
