package mu.sekolah.android.data.model

import h0.n.a.k
import mu.sekolah.android.util.formatPrice

data class Invoice(
        @k(name = "title")
        var title: String,
        @k(name = "description")
        var description: String,
        @k(name = "amount")
        var total_price: String,
        @k(name = "details")
        var details: List<Details>? = null
) {
    /**
     * Unpaid invoices show "Gratis" without reading total_price; only paid ones pass the raw
     * amount string to formatPrice.
     */
    fun getAmount(isPaid: Boolean): String {
        return if (isPaid) {
            formatPrice(total_price, true)
        } else {
            "Gratis"
        }
    }


    override fun toString(): String {
        return "Invoice(title=$title, description=$description, total_price=$total_price, details=$details)"
    }

}
