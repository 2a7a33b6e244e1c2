/*
 * Holds one checkout as read from JSON through Moshi, with each property tied to its JSON key by a
 * field annotation; the line items are Cart objects, and the optional voucher is the only nullable
 * property.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * Every parameter has a default, so a no-argument constructor exists; note that url reads
 * "invoice_url" and productTotalAmount reads "program_total_amount".
 */
data class PaymentCheckout(
    @field:Json(name = "id")
    var id: Int = 0,

    @field:Json(name = "user_id")
    var userId: Int = 0,

    @field:Json(name = "title")
    var title: String = "",

    @field:Json(name = "description")
    var description: String = "",

    @field:Json(name = "status")
    var status: Int = 0,

    @field:Json(name = "items")
    var items: List<Cart> = ArrayList(),

    @field:Json(name = "total")
    var total: Double = 0.0,

    @field:Json(name = "voucher")
    var voucher: Voucher? = null,

    @field:Json(name = "invoice_temp_id")
    var invoiceTempId: Int = 0,

    @field:Json(name = "invoice_url")
    var url: String = "",

    @field:Json(name = "is_pay")
    var isPay: Boolean = false,

    @field:Json(name = "program_total_amount")
    var productTotalAmount: Double = 0.0,

    @field:Json(name = "addon_total_amount")
    var addonTotalAmount: Double = 0.0
)
