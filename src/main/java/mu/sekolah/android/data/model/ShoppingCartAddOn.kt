/*
 * Describes one add-on on a cart, read from JSON by Moshi and passed between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because a Parcel keeps no field names.
 */
package mu.sekolah.android.data.model

import mu.sekolah.android.util.creatorOf

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ShoppingCartAddOn(
        @field:Json(name = "id") var id: Int = 0,
        @field:Json(name = "cart_id") var cartId: Int = 0,
        @field:Json(name = "relation_id") var relationId: Int = 0,
        @field:Json(name = "relation_type") var relationType: String = "",
        @field:Json(name = "amount") var amount: Double = 0.0,
        @field:Json(name = "status") var status: Int = 0,
        @field:Json(name = "addon_details") var addOnDetails: ShoppingCartAddOnDetail? = null,
        @field:Json(name = "is_stock") var isStockAvailable: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cartId)
        parcel.writeInt(relationId)
        parcel.writeString(relationType)
        parcel.writeDouble(amount)
        parcel.writeInt(status)
        // A 1 or 0 marker comes before the nested detail so the reader knows whether to decode it;
        // when the detail is null, only the 0 is written.
        if (addOnDetails != null) {
            parcel.writeInt(1)
            addOnDetails!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Booleans are written as 1 or 0; when read back, any nonzero int counts as true.
        parcel.writeInt(if (isStockAvailable) 1 else 0)
    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingCartAddOn> {
        /**
         * Reads in exactly the order written: three ints, a string, a double, an int, the detail
         * marker with its optional detail, then the stock flag.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingCartAddOn {
            return ShoppingCartAddOn(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) creatorOf(ShoppingCartAddOnDetail::class.java).createFromParcel(parcel) else null,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShoppingCartAddOn?> {
            return arrayOfNulls(size)
        }
    }
}
