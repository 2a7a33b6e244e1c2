/*
 * Models one item line of a history entry, filled from JSON by the Moshi field names and carried
 * between Android components as a Parcel. The parcel constructor must read values in exactly the
 * order writeToParcel writes them. Each nullable non-string value goes behind a 1/0 presence flag.
 * The item details use HistoryProgram's own parcel layout inline, and the addon list is written as
 * a count followed by each element.
 */
package mu.sekolah.android.data.model

import mu.sekolah.android.util.creatorOf

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HistoryItems(

        @Json(name = "relation_id")
        var relationId: Int? = 0,
        @Json(name = "item_details")
        var itemDetails: HistoryProgram? = null,
        @Json(name = "addon")
        var addon: List<HistoryAddon>? = null,
        @Json(name = "subtotal")
        var subTotal: String? = "0.0",
        @Json(name = "amount")
        var amount: String? = "0.0",
        @Json(name = "is_stock")
        var isStockAvailable: Boolean? = true

) : Parcelable {

    /**
     * Constructor for unmarshalling parcel
     * @param parcel : parcel
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() != 0) parcel.readInt() else null,
            if(parcel.readInt() != 0) HistoryProgram.CREATOR.createFromParcel(parcel) else null,
            if(parcel.readInt() != 0){
                // The count comes after the list's presence flag; the loop counts it down to zero,
                // so a count of 2 reads two addons in the order they were written.
                var count = parcel.readInt()
                ArrayList<HistoryAddon>(count).apply {
                    while (count != 0){
                        // Each element is read with the creator from creatorOf for HistoryAddon,
                        // matching the per-element writeToParcel calls in writeToParcel.
                        add(creatorOf(HistoryAddon::class.java).createFromParcel(parcel))
                        count--
                    }
                }
            } else null,
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() != 0) (parcel.readInt() != 0) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A value of 7 writes 1 then 7, and null writes only 0, which the constructor turns back
        // into null.
        this.relationId?.let { integer -> parcel.writeInt(1); parcel.writeInt(integer) } ?: parcel.writeInt(0)
        this.itemDetails?. let { historyProgram -> parcel.writeInt(1); historyProgram.writeToParcel(parcel, 0)} ?: parcel.writeInt(0)
        this.addon?.let { addonList ->
            parcel.writeInt(1)
            // The size is written before the elements so the constructor knows how many to read.
            parcel.writeInt(addonList.size)
            addonList.iterator().let {
                while (it.hasNext()) it.next().writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // The strings carry no presence flag, because Parcel.writeString records null itself.
        parcel.writeString(this.subTotal)
        parcel.writeString(this.amount)
        // The Boolean takes two ints: null writes 0, true writes 1,1 and false writes 1,0.
        this.isStockAvailable?.let { boolean -> parcel.writeInt(1); parcel.writeInt(if (boolean) 1 else 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Android's Parcelable lookup and HistoryProgram-style
     * callers find it.
     */
    companion object CREATOR : Parcelable.Creator<HistoryItems> {
        override fun createFromParcel(parcel: Parcel): HistoryItems {
            return HistoryItems(parcel)
        }

        override fun newArray(size: Int): Array<HistoryItems?> {
            return arrayOfNulls(size)
        }
    }
}
