/*
 * Holds one purchase history entry decoded by Moshi from JSON keys such as relation_id and amount.
 * It also carries the entry's voucher details and an optional payment, and exposes the raw price
 * string through a formatted amount.
 */
package mu.sekolah.android.data.model

import app.ui.FormatUtils
import com.squareup.moshi.Json

data class History(
    @field:Json(name = "id") var id: Int,
    @field:Json(name = "relation_id") var id_program: Int,
    @field:Json(name = "title") var title: String,
    @field:Json(name = "avatar_program") var avatar: String,
    @field:Json(name = "abstract_program") var abstract: String,
    @field:Json(name = "amount") var price: String,
    @field:Json(name = "status") var status: Int,
    @field:Json(name = "details") var details: List<HistoryDetail>,
    @field:Json(name = "payment") var payment: HistoryPayment? = HistoryPayment("", "")
) {
    /**
     * Runs FormatUtils.formatPrice on every read with the flag true, while HistoryDetail passes
     * false.
     */
    val amount get():String = FormatUtils.formatPrice(price, true)
}
