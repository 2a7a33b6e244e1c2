/*
 * Holds one payment record that Moshi fills from JSON keys such as paid_at and final_amount, and
 * lets it travel through an Android Parcel. writeToParcel and the nested Creator must use the same
 * field order: paidAt, then the four nullable longs each as a 0/1 flag plus value, then the five
 * strings. CREATOR is the static entry point the platform uses to rebuild instances. Money values
 * stay strings, defaulting to "0.0".
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class HistoriesPayment(
        @field:Json(name = "paid_at") var paidAt:String ? = "",
        @field:Json(name = "id") var id:Long ? = 0,
        @field:Json(name = "invoice_id") var invoiceId:Long? = 0,
        @field:Json(name = "invoice_new_id") var invoiceNewId:Long ? = 0,
        @field:Json(name = "user_id") var userId: Long ? = 0,
        @field:Json(name = "channel") var channel: String ? = "",
        @field:Json(name = "channel_detail") var channelDetail: String ? = "",
        @field:Json(name = "amount") var amount: String ? = "0.0",
        @field:Json(name = "fee_amount") var feeAmount: String ? = "0.0",
        @field:Json(name = "final_amount") var finalAmount: String ? = "0.0"
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back, so nullable strings need no
        // presence flag.
        parcel.writeString(this.paidAt)
        // Nullable longs are written as a presence flag followed by the value
        this.id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        this.invoiceId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        this.invoiceNewId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        this.userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(this.channel)
        parcel.writeString(this.channelDetail)
        parcel.writeString(this.amount)
        parcel.writeString(this.feeAmount)
        parcel.writeString(this.finalAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HistoriesPayment> {
        /**
         * Reads in exactly the order writeToParcel wrote; reordering either side shifts every
         * later field. Example: a null id was written as the single int 0, so readInt() == 0
         * yields null and readLong is skipped, leaving the next flag for invoiceId.
         */
        override fun createFromParcel(parcel: Parcel): HistoriesPayment {
            return HistoriesPayment(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Used by the platform when unparcelling arrays; slots start null.
         */
        override fun newArray(size: Int): Array<HistoriesPayment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoriesPayment> = Creator()
    }
}
