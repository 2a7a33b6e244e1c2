package mu.sekolah.android.data.model

import h0.n.a.k

/**
 * invoice is non-null with no default, so every Checkout carries one.
 */
data class Checkout(
        @field:k(name = "temp_id")
        var id: Int,

        @field:k(name = "is_pay")
        var isPay: Boolean,

        @field:k(name = "invoice")
        var invoice: Invoice
)
