/*
 * Models one cart line that Moshi fills from JSON, with each property bound to its JSON key by
 * @field:Json, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and CREATOR.createFromParcel reads them back in that same order
 * into the positional constructor. Adding, removing or reordering a property therefore means
 * changing both. Nested item details and add-ons write and read themselves through their own
 * parcel methods.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Cart(

    @field:Json(name = "id")
    var id: Int = 0,

    @field:Json(name = "cart_id")
    var cartId: Int = 0,

    @field:Json(name = "relation_type")
    var relationType: String = "",

    @field:Json(name = "is_stock")
    var isStockAvailable: Boolean? = null,

    @field:Json(name = "relation_id")
    var relationId: Int = 0,

    @field:Json(name = "amount")
    var amount: Double = 0.0,

    @field:Json(name = "subtotal")
    var subtotal: Double = 0.0,

    @field:Json(name = "item_details")
    var itemDetails: ItemDetail? = null,

    @field:Json(name = "status")
    var status: Int = 0,

    @field:Json(name = "enrolled")
    var enrolled: Boolean = false,

    @field:Json(name = "add_on")
    var addOn: MutableList<ShoppingCartAddOn> = mutableListOf()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeInt(id)
        writeInt(cartId)
        writeString(relationType)
        // Nullable values are preceded by a presence flag
        isStockAvailable?.also {
            writeInt(1)
            // Three layouts are possible: null writes 0, true writes 1 then 1, and false writes 1
            // then 0.
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeInt(relationId)
        writeDouble(amount)
        writeDouble(subtotal)
        itemDetails?.apply {
            writeInt(1)
            writeToParcel(parcel, 0)
        } ?: writeInt(0)
        writeInt(status)
        writeInt(if (enrolled) 1 else 0)
        // The size goes first so the reader knows how many add-ons follow; an empty list writes
        // only 0.
        addOn.apply {
            writeInt(size)
            forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cart> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Cart(
                readInt(),
                readInt(),
                readString()!!,
                if (readInt() != 0) {
                    readInt() != 0
                } else {
                    null
                },
                readInt(),
                readDouble(),
                readDouble(),
                if (readInt() != 0) {
                    ItemDetail.createFromParcel(parcel)
                } else {
                    null
                },
                readInt(),
                readInt() != 0,
                mutableListOf<ShoppingCartAddOn>().apply {
                    // The count is read once, before the loop reads that many add-ons.
                    repeat(readInt()) {
                        add(ShoppingCartAddOn.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }
}
