/*
 * Holds the OTP request details parsed from JSON, such as the request id, timing, retry and
 * failure counters, and carries them across a Parcel. writeToParcel and createFromParcel must walk
 * the fields in the same order with the same types. The id goes as a plain string. Every other
 * value goes as a flag int followed by its int or long.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RequestOtpData(
    @field:Json(name = "otp_request_id") var otpRequestId: String? = "",
    @field:Json(name = "otp_lifetime") var otpLifetime: Int? = 0,
    @field:Json(name = "otp_expired_at") var otpExpiredAt: Long? = 0L,
    @field:Json(name = "otp_code_len") var otpCodeLength : Int? = 0,
    @field:Json(name = "otp_retry_remaining") var otpRetryRemaining : Int? = 0,
    @field:Json(name = "otp_retry_next") var otpRetryNext : Long? = 0L,
    @field:Json(name = "otp_retry_delay") var otpRetryDelay : Long? = 0L,
    @field:Json(name = "otp_fail_remaining") var otpFailRemaining : Int? = 0
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id needs no flag because writeString itself accepts null.
        parcel.writeString(this.otpRequestId)
        // For example, otpLifetime = 300 writes 1 then 300, while null writes only 0, so the
        // reader consumes one or two values per field.
        this.otpLifetime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Long fields use writeLong after the flag, and the matching read must use readLong or
        // every later field would be read from the wrong position.
        this.otpExpiredAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        this.otpCodeLength?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        this.otpRetryRemaining?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        this.otpRetryNext?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        this.otpRetryDelay?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        this.otpFailRemaining?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestOtpData> {
        override fun createFromParcel(parcel: Parcel): RequestOtpData {
            // Arguments are evaluated left to right, matching the write order. Each flag is read
            // before deciding whether to read the value, and a field written as null comes back as
            // null, not the constructor default.
            return RequestOtpData(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RequestOtpData?> {
            return arrayOfNulls(size)
        }
    }

}
