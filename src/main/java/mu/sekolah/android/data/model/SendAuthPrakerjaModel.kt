/*
 * Nests the response three levels deep: the top-level data holds an invoice preview URL and a
 * pmo_response, whose own data holds the invoice code, status, amount and transaction code.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SendAuthPrakerjaModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") val data: Data?
) : BaseModel() {

    data class Data(
        @Json(name = "invoice_preview_url") val invoicePreviewUrl: String?,
        @Json(name = "pmo_response") val pmoResponse: PmoResponse?
    ) {
        /**
         * Both success and message are nullable, so callers must treat a missing success flag as a
         * separate case from false.
         */
        data class PmoResponse(
            @Json(name = "data") val data: Data?,
            @Json(name = "message") val message: String?,
            @Json(name = "success") val success: Boolean?
        ) {
            /**
             * Shares the name Data with the outer class; inside PmoResponse the bare name resolves
             * to this type, and its status is a String, unlike BaseModel's Int status.
             */
            data class Data(
                @Json(name = "invoice_code") val invoiceCode: String?,
                @Json(name = "status") val status: String?,
                @Json(name = "amount") val amount: Int?,
                @Json(name = "transaction_code") val transactionCode: String?
            )
        }
    }
}
