/*
 * Wraps a payment response whose Payment under "data" is non-null and read-only, unlike the
 * checkout result.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class PaymentResult(
    override var status: Int,
    override var message: String,
    override var token: Token,

    @field:Json(name = "data")
    val data: Payment
) : BaseModel()
