/*
 * A voucher history entry that Moshi reads from item_details and amount, which can also be
 * parcelled. Its nested detail is written inline after a 0/1 flag, so reading must check the flag
 * before handing the parcel to HistoriesVoucherDetail.CREATOR, and the price string always comes
 * last.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class HistoriesVoucher(
        @field:Json(name = "item_details") var voucherDetails: HistoriesVoucherDetail? = null,
        @field:Json(name = "amount") var price: String? = "0.0"
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested parcelable
        this.voucherDetails?.let {
            parcel.writeInt(1)
            // The detail writes its own fields into this same parcel, right after the flag.
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(this.price)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HistoriesVoucher> {
        /**
         * Example: a null voucherDetails wrote only 0 and then the price, so the null branch is
         * taken and readString picks up the price directly.
         */
        override fun createFromParcel(parcel: Parcel): HistoriesVoucher {
            return HistoriesVoucher(
                    if (parcel.readInt() == 0) null else HistoriesVoucherDetail.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HistoriesVoucher?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoriesVoucher> = Creator()
    }
}
