/*
 * Wraps a checkout response: BaseModel's status, message and token, plus the Checkout parsed from
 * "data".
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class CheckoutResult(
  override var status: Int,
  override var message: String,
  override var token: Token,
  @field:Json(name = "data")
  val data: Checkout
) : BaseModel()
