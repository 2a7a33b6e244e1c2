/*
 * Holds an invoice decoded from JSON, whose amount string is shown either formatted or as a fixed
 * label depending on whether it is paid.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json
import app.ui.FormatUtils

data class Invoice(
        @Json(name = "title")
        var title: String,
        @Json(name = "description")
        var description: String,
        @Json(name = "amount")
        var total_price: String,
        @Json(name = "details")
        var details: List<Details>? = null
) {
    /**
     * Returns total_price formatted through FormatUtils.formatPrice when isPaid is true, otherwise
     * the literal "Gratis" regardless of the amount.
     */
    fun getAmount(isPaid: Boolean): String {
        return if (isPaid) {
            FormatUtils.formatPrice(total_price, true)
        } else {
            "Gratis"
        }
    }


    override fun toString(): String {
        return "Invoice(title=$title, description=$description, total_price=$total_price, details=$details)"
    }

}
