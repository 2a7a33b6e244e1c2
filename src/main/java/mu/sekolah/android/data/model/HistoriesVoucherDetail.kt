/*
 * Holds a single voucher_code read by Moshi, and parcels it as one string so that writing and
 * reading stay symmetric.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class HistoriesVoucherDetail(
        @field:Json(name = "voucher_code") var voucherCode: String? = ""
) : Parcelable {
    /**
     * run returns the Unit from writeString, matching the override. HistoriesVoucher relies on
     * exactly this one string following its presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = run { parcel.writeString(voucherCode) }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HistoriesVoucherDetail> {
        override fun createFromParcel(parcel: Parcel): HistoriesVoucherDetail {
            return HistoriesVoucherDetail(
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HistoriesVoucherDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoriesVoucherDetail> = Creator()
    }
}
