/*
 * Models the JSON reply to a send-OTP request, read by Moshi: status, message and token it
 * overrides from BaseModel, plus an optional data object that nests a pmo_response with its own
 * message, success flag and a payment token with phone number.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SendOTPPrakerjaModel (
        override var status: Int,
        override var message: String,
        override var token: Token,
        @field:Json(name = "data") val data: Data?
) : BaseModel() {

    data class Data(
        @field:Json(name = "pmo_response") val pmoResponse: PmoResponse?
    ) {
        data class PmoResponse(
            @field:Json(name = "message") val message: String?,
            @field:Json(name = "data") val data: PmoData?,
            @field:Json(name = "success") val success: Boolean?
        ) {
            data class PmoData(
                @field:Json(name = "payment_token") val paymentToken: String?,
                @field:Json(name = "phone_number") val phoneNumber: String?
            ) {
                /**
                 * Prints the name Data rather than PmoData.
                 */
                override fun toString(): String {
                    return "Data(paymentToken=$paymentToken, phoneNumber=$phoneNumber)"
                }
            }
        }
    }

}
