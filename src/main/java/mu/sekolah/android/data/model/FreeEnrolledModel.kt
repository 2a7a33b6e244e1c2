/*
 * Models the reply to a free enrolment: the inherited status, message and token, plus an optional
 * payload read from the JSON "data" key.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class FreeEnrolledModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data")
    var data: Data? = Data()
) : BaseModel() {

    /**
     * Every field has a default, so the no-argument Data() used by the outer default is valid;
     * amount stays a string.
     */
    data class Data(
        @Json(name = "invoice_url")
        var invoiceUrl: String? = "",
        @Json(name = "status_description")
        var statusDescription: String? = "",
        @Json(name = "sekolahmu_invoice_url")
        var sekolahmuInvoiceUrl: String? = "",
        @Json(name = "amount")
        var amount: String? = "",
        @Json(name = "status")
        var status: Int? = 0,
        @Json(name = "payment_gateway_response")
        var paymentGatewayResponse: PaymentGatewayResponse? = PaymentGatewayResponse(),
        @Json(name = "full_id")
        var fullId: String? = ""
    ) {
        class PaymentGatewayResponse
    }
}
