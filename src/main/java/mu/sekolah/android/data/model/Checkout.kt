/*
 * Checkout mapped from JSON: temp_id becomes id, together with a payment flag and a nested
 * Invoice.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Checkout(
        @field:Json(name = "temp_id")
        var id: Int,

        @field:Json(name = "is_pay")
        var isPay: Boolean,

        @field:Json(name = "invoice")
        var invoice: Invoice
)
