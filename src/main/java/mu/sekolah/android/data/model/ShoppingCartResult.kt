/*
 * Cart API response whose data stays null when the JSON has no cart.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ShoppingCartResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data")
    var data: ShoppingCart? = null
) : BaseModel()
