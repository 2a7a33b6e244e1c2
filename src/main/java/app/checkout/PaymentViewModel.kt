/*
 * Holds payment state shared across the checkout screens: observers fill checkout, invoiceTempId
 * and methods, while selectedMethod, phone, memo and fee feed the request bodies.
 * buildPaymentParams returns a map for the caller to send, and submitPay builds its own JSON body
 * and posts it with the stored user token, reporting through the PAY view state. The repository
 * must be assigned before submitPay is called.
 */
package app.checkout

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import com.squareup.moshi.Moshi
import com.xendit.Models.Token
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.data.model.v2.PaymentMethod
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class PaymentViewModel: BaseViewModel() {

    lateinit var repository: ApiRepository

    var checkout: Payment.Checkout? = null
    var selectedMethod: PaymentMethod.Method? = null
    var tokens = arrayListOf<String>()
    var methods: List<PaymentMethod.Method>? = ArrayList()
    var invoiceTempId = ""
    var phone = ""
    var memo = ""
    var fee = 0

    /**
     * Returns temp_id, code and source, and adds a nested payment map only when isManual is true;
     * fields missing from selectedMethod become empty strings.
     */
    fun buildPaymentParams(reference: String, isManual: Boolean): Map<String, Any> {
        val payment = mutableMapOf<String, Any>(
            "id" to (selectedMethod?.id ?: ""),
            "category_id" to (selectedMethod?.categoryId ?: ""),
            "category_name" to (selectedMethod?.categoryName ?: ""),
            "name" to (selectedMethod?.name ?: ""),
            "slug_name" to (selectedMethod?.slugName ?: ""),
            "provider_name" to (selectedMethod?.providerName ?: "")
        )

        return mutableMapOf<String, Any>(
            "temp_id" to invoiceTempId,
            "code" to reference,
            "source" to "android"
        ).apply {
            if (isManual) {
                put("payment", payment)
            }
        }
    }

    /**
     * With a card token, the body carries the token id, authentication_id and cvn, with an empty
     * cvn when null; without one it carries phone. Both branches send the same payment map, where
     * missing id and category_id become 0 and fee is included.
     */
    fun submitPay(cvn: String?, payment: Token?, callback: ((Pay.Result) -> Unit)) {
        val observer = object : ViewStateObserver<Pay.Result>(
            disposables,
            stateLiveData,
            ViewState.Response.PAY
        ) {
            override fun showMessage(message: String) {
                showError(message, false)
            }

            override fun handleSuccess(it: Pay.Result, response: ViewState.Response) {
                callback(it)
            }
        }

        val params = mutableMapOf<String, Any>().also { params ->
            if (payment != null) {
                val cvnNumber = cvn ?: ""
                val data = mutableMapOf<String, Any>().also { data ->
                    data["id"] = selectedMethod?.id ?: 0
                    data["category_id"] = selectedMethod?.categoryId ?: 0
                    data["category_name"] = selectedMethod?.categoryName ?: ""
                    data["slug_name"] = selectedMethod?.slugName ?: ""
                    data["name"] = selectedMethod?.name ?: ""
                    data["fee"] = fee
                }
                params["invoice_temp_id"] = invoiceTempId
                params["source"] = "android"
                params["payment"] = data
                params["token"] = payment.id ?: ""
                params["authentication_id"] = payment.authenticationId ?: ""
                params["cvn"] = cvnNumber
            } else {
                val data = mutableMapOf<String, Any>().also { data ->
                    data["id"] = selectedMethod?.id ?: 0
                    data["category_id"] = selectedMethod?.categoryId ?: 0
                    data["category_name"] = selectedMethod?.categoryName ?: ""
                    data["slug_name"] = selectedMethod?.slugName ?: ""
                    data["name"] = selectedMethod?.name ?: ""
                    data["fee"] = fee
                }
                params["invoice_temp_id"] = invoiceTempId
                params["source"] = "android"
                params["payment"] = data
                params["phone"] = phone
            }
        }
        // The map goes through Moshi to a JSON string sent as an application/json body, with the
        // network call made on the io scheduler and the result delivered on the main thread to the
        // observer.
        val token = repository.preferences.getString("userToken", "")
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        repository.api.submitPay(token!!, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }
}
