/*
 * Holds a history record, including its voucher, payment and item list, that Moshi fills from JSON
 * and that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in lockstep: both handle the fields in declaration order, and each
 * nullable Int, nested object or list is preceded by a 1/0 presence flag. Adding, removing or
 * reordering a field therefore needs the same change on both sides. Nested objects serialize
 * themselves through their own writeToParcel and CREATOR.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.FormatUtils
import com.squareup.moshi.Json
import java.math.BigDecimal

data class HistoryV2(
        @field:Json(name = "id")
        var id: Int? = 0,
        @field:Json(name = "invoice_url")
        var url: String? = "",
        @field:Json(name = "full_id")
        var fullId: String? = "",
        @field:Json(name = "created_at")
        var createdAt: String? = "",
        @field:Json(name = "expired_at")
        var expiredAt: String? = "",
        @field:Json(name = "undiscounted_amount")
        var totalPrice: String? = "0.0",
        @field:Json(name = "amount")
        var totalPay: String? = "0.0",
        @field:Json(name = "voucher")
        var voucher: HistoriesVoucher? = null,
        @field:Json(name = "payment")
        var payment: HistoriesPayment? = null,
        @field:Json(name = "items")
        var items : List<HistoryItems>? = arrayListOf(),
        @field:Json(name = "status")
        var status: Int? = 0,
        @field:Json(name = "payment_gateway")
        var paymentGateway: String? = "",
        @field:Json(name = "payment_channel")
        var paymentChannel: String? = "",
        @field:Json(name = "status_label")
        var statusLabel: String? = "",
        @field:Json(name = "status_desc")
        var statusDesc: String? = "",
        @Transient
        var typeItem: Int = 0

) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them; a 0 flag means null and nothing
     * follows it, so the value is read only after a nonzero flag.
     */
    constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() != 0) readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() != 0) HistoriesVoucher.CREATOR.createFromParcel(this) as HistoriesVoucher else null },
            parcel.run { if (readInt() != 0) HistoriesPayment.CREATOR.createFromParcel(this) as HistoriesPayment else null },
            parcel.run {
                if (readInt() != 0) {
                    // element count follows the presence flag
                    var count = readInt()
                    // Example: a two-item list was written as flag 1, count 2, then two item
                    // payloads, so this loop reads two HistoryItems; an empty list arrives as flag
                    // 1, count 0 and becomes an empty list, not null.
                    val list = ArrayList<HistoryItems>(count)
                    while (count != 0) {
                        list.add(HistoryItems.CREATOR.createFromParcel(this) as HistoryItems)
                        count--
                    }
                    list
                } else null
            },
            parcel.run { if (readInt() != 0) readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    )

    /**
     * Derived from totalPay, which maps to JSON "amount"; a null totalPay counts as "0.0", while a
     * non-numeric string makes the BigDecimal constructor throw NumberFormatException.
     */
    val amount: String
        get() = FormatUtils.formatPriceOrFree(BigDecimal(totalPay ?: "0.0"))


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The flag before the value lets the reader tell null apart from a real id such as 0,
            // which a bare writeInt could not.
            id.let {
                if (it != null){
                    writeInt(1)
                    writeInt(it)
                }else{
                    writeInt(0)
                }
            }
            // writeString accepts null and readString returns it, so the nullable strings need no
            // flag.
            writeString(url)
            writeString(fullId)
            writeString(createdAt)
            writeString(expiredAt)
            writeString(totalPrice)
            writeString(totalPay)
            voucher.let {
                if (it != null){
                    writeInt(1)
                    // this@with is the parcel, so the nested object appends its own fields right
                    // after the flag.
                    it.writeToParcel(this@with, 0)
                }else{
                    writeInt(0)
                }
            }
            payment.let {
                if (it != null){
                    writeInt(1)
                    it.writeToParcel(this@with, 0)
                }else{
                    writeInt(0)
                }
            }
            items.let {
                if (it != null){
                    writeInt(1)
                    // The size goes before the elements so the reader knows how many to read back.
                    writeInt(it.size)
                    it.forEach { item-> item.writeToParcel(this@with, 0) }
                }else{
                    writeInt(0)
                }
            }
            status.let {
                if (it != null){
                    writeInt(1)
                    writeInt(it)
                }else{
                    writeInt(0)
                }
            }
            writeString(paymentGateway)
            writeString(paymentChannel)
            writeString(statusLabel)
            writeString(statusDesc)
            // typeItem is @Transient, so JSON never sets it, but parcelling keeps it; it stays
            // last to match the constructor's final readInt.
            writeInt(typeItem)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances through the Parcel constructor; newArray returns a null-filled array of the
     * requested size.
     */
    class Creator : Parcelable.Creator<HistoryV2> {
        override fun createFromParcel(`in`: Parcel): HistoryV2 {
            return HistoryV2(`in`)
        }

        override fun newArray(size: Int): Array<HistoryV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator()
    }

}
