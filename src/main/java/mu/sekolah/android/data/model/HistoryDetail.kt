package mu.sekolah.android.data.model

import app.ui.FormatUtils
import h0.n.a.k

data class HistoryDetail(
    @field:k(name = "voucher_code") var voucher_code: String,
    @field:k(name = "amount") var price: String
) {
    val amount get():String = FormatUtils.formatPrice(price, false)
    /**
     * Same text as amount with "- " in front; both are recomputed on every read.
     */
    val amountNegative get():String = "- " + FormatUtils.formatPrice(price, false)
}
