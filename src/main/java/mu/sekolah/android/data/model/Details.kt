/*
 * Keeps the raw JSON "amount" string and formats it on each access, either plain or with a leading
 * "- ".
 */
package mu.sekolah.android.data.model

import app.ui.FormatUtils
import com.squareup.moshi.Json

data class Details(
        @Json(name = "amount") var price: String
) {

    val amount get() = FormatUtils.formatPrice(price, false)

    val amountNegative get() = "- ${FormatUtils.formatPrice(price, false)}"
}
