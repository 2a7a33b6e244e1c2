/*
 * Wraps a checkout response: BaseModel's status, message and token are overridden, and the
 * checkout under "data" may be null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class PaymentCheckoutResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data")
    var data: PaymentCheckout? = null
) : BaseModel()
