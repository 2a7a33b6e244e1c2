/*
 * One voucher line belonging to a History, keeping the raw amount string.
 */
package mu.sekolah.android.data.model

import app.ui.FormatUtils
import com.squareup.moshi.Json

data class HistoryDetail(
    @field:Json(name = "voucher_code") var voucher_code: String,
    @field:Json(name = "amount") var price: String
) {
    val amount get():String = FormatUtils.formatPrice(price, false)
    /**
     * Prepends "- " to the same text that amount produces.
     */
    val amountNegative get():String = "- " + FormatUtils.formatPrice(price, false)
}
