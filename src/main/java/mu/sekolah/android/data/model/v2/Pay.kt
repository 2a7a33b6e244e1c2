/*
 * Models a payment invoice response read from JSON with Moshi, where each @field:Json name maps a
 * JSON key to a property. Result carries the shared status, message and token from BaseModel plus
 * an optional Data payload. Data holds the invoice itself and nests Payment, Voucher, Detail and
 * the item and status-log lists. Every payload class is @Parcelize Parcelable, so a parsed invoice
 * can be passed through an Android Parcel or Bundle.
 */
package mu.sekolah.android.data.model.v2

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token

class Pay {

    /**
     * Result's status, message and token override BaseModel members; data stays null unless set,
     * so callers must null-check it before reading invoice fields.
     */
    data class Result(
        override var status: Int = 0,
        override var message: String = "",
        override var token: Token = Token(),
        @field:Json(name = "data")
        var data: Data? = null,
    ): BaseModel()

    /**
     * Every scalar property is nullable with a default, so an explicit JSON null can still be
     * stored; amounts are strings, leaving number parsing to the reader. Note that discount holds
     * the "undiscounted_amount" value.
     */
    @Parcelize
    data class Data(
        @field:Json(name = "amount")
        var amount: String? = "0.0",
        @field:Json(name = "status")
        var status: Int? = 0,
        @field:Json(name = "invoice_url")
        var invoiceUrl: String? = "",
        @field:Json(name = "invoice_id")
        var invoiceId: String? = "",
        @field:Json(name = "status_label")
        var statusLabel: String? = "",
        @field:Json(name = "full_id")
        var fullId: String? = "",
        @field:Json(name = "status_description")
        var statusDescription: String? = "",
        @field:Json(name = "expired_at")
        var expiredDate: String? = "",
        @field:Json(name = "payment")
        var payment: Payment? = null,
        @field:Json(name = "voucher")
        var voucher: Voucher? = null,
        @field:Json(name = "details")
        var detail: Detail? = null,
        @field:Json(name = "created_at")
        var createdAt: String? = "",
        @field:Json(name = "items")
        var item: MutableList<InvoiceDetail.Items> = mutableListOf(),
        @field:Json(name = "status_logs")
        var statusDetail: MutableList<InvoiceDetail.DetailStatus> = mutableListOf(),
        @field:Json(name = "undiscounted_amount")
        var discount: String? = "",
    ): Parcelable

    @Parcelize
    data class Payment(
        @field:Json(name = "category_name")
        var categoryName: String? = "",
        @field:Json(name = "payment_code")
        var paymentCode: String? = "",
        @field:Json(name = "slug_name")
        var slugName: String? = "",
        @field:Json(name = "name")
        var name: String? = "",
        @field:Json(name = "fee")
        var fee: String? = "0",
        @field:Json(name = "paid_at")
        var paidAt: String? = "",
    ): Parcelable

    /**
     * Counts and totals are strings too, e.g. programCount "0" and programPrice "0.0" by default.
     */
    @Parcelize
    data class Detail(
        @field:Json(name = "program_total")
        var programPrice: String? = "0.0",
        @field:Json(name = "addon_count")
        var addOnCount: String? = "0",
        @field:Json(name = "addon_total")
        var addOnPrice: String? = "0.0",
        @field:Json(name = "program_count")
        var programCount: String? = "0"
    ): Parcelable

    /**
     * isReferral is a nullable Boolean, so readers must decide how to treat null apart from false.
     */
    @Parcelize
    data class Voucher(
        @field:Json(name = "voucher_amount")
        var voucherAmount: String? = "0.0",
        @field:Json(name = "voucher_code")
        var voucherCode: String? = "",
        @field:Json(name = "is_referral")
        var isReferral: Boolean? = false
    ): Parcelable

}
