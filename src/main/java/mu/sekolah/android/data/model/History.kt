package mu.sekolah.android.data.model

import app.ui.FormatUtils
import h0.n.a.k

/**
 * Property names differ from the JSON keys, e.g. id_program maps "relation_id" and price maps
 * "amount".
 */
data class History(
    @field:k(name = "id") var id: Int,
    @field:k(name = "relation_id") var id_program: Int,
    @field:k(name = "title") var title: String,
    @field:k(name = "avatar_program") var avatar: String,
    @field:k(name = "abstract_program") var abstract: String,
    @field:k(name = "amount") var price: String,
    @field:k(name = "status") var status: Int,
    @field:k(name = "details") var details: List<HistoryDetail>,
    @field:k(name = "payment") var payment: HistoryPayment? = HistoryPayment("", "")
) {
    /**
     * Recomputed from price on every read, so it always follows price.
     */
    val amount get():String = FormatUtils.formatPrice(price, true)
}
