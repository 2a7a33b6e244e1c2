/*
 * A parcelable voucher read from JSON, with a code, a description, an amount and two boolean
 * flags.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so Voucher() builds one with a zero amount and both flags false.
 */
@Parcelize
data class Voucher (
    @Json(name = "voucher_id") var voucherId: Int = 0,
    @Json(name = "voucher_code") var voucherCode: String = "",
    @Json(name = "description") var description: String = "",
    @Json(name = "amount") var amount: Double = 0.0,
    @Json(name = "is_discount") var isDiscount: Boolean = false,
    @Json(name = "status") var status: Boolean = false
) : Parcelable
