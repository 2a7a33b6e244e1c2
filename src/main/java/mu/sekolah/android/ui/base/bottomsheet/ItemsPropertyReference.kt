/*
 * Exposes a BottomSheetAdapter's data list as a mutable, no-argument property reference bound to
 * that adapter, so every get and set goes straight to the adapter's data.
 */
package mu.sekolah.android.ui.base.bottomsheet

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import app.bottomsheet.BottomSheetAdapter
import mu.sekolah.android.data.model.BottomSheetItemModel

class ItemsPropertyReference(receiver : BottomSheetAdapter) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as BottomSheetAdapter).data
    }

    /**
     * The cast accepts any List, since its element type is unchecked; a value that is not a List
     * throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as BottomSheetAdapter).data = value as List<BottomSheetItemModel>
    }

    override val name: String
        get() = "data"

    override fun getOwner(): KDeclarationContainer {
        return BottomSheetAdapter::class
    }

    override fun getSignature(): String {
        return "getData()Ljava/util/List;"
    }

}
