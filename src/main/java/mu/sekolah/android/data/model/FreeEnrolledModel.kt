package mu.sekolah.android.data.model

import h0.n.a.k

data class FreeEnrolledModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @k(name = "data")
    var data: Data? = Data()
) : BaseModel() {

    /**
     * Every field has a default, so Data() needs no arguments, as the outer default uses; fields
     * may still become null.
     */
    data class Data(
        @k(name = "invoice_url")
        var invoiceUrl: String? = "",
        @k(name = "status_description")
        var statusDescription: String? = "",
        @k(name = "sekolahmu_invoice_url")
        var sekolahmuInvoiceUrl: String? = "",
        @k(name = "amount")
        var amount: String? = "",
        @k(name = "status")
        var status: Int? = 0,
        @k(name = "payment_gateway_response")
        var paymentGatewayResponse: PaymentGatewayResponse? = PaymentGatewayResponse(),
        @k(name = "full_id")
        var fullId: String? = ""
    ) {
        /**
         * Declares no properties, so it stores nothing.
         */
        class PaymentGatewayResponse
    }
}
