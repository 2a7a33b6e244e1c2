/*
 * Holds checkout screen state and sends the checkout, apply-voucher and remove-voucher requests.
 * Each request reads the user token from shared preferences, posts a JSON body built with Moshi,
 * runs on the io scheduler and delivers on the main thread to a ViewStateObserver. On success,
 * that observer stores the returned checkout, recounts items and posts the request's state to
 * responseLiveData. The voucher calls take the temporary invoice id from the last stored checkout
 * and fall back to 0 when none is stored.
 */
package app.checkout2

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.PaymentCheckout
import mu.sekolah.android.data.model.PaymentCheckoutResult
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class CheckoutViewModel(
    sharedPreferences: SharedPreferences,
    val repository: ApiRepository
) : BaseViewModel() {

    /**
     * This holds the last checkout returned by any request or by CheckoutResultSubscriber, and
     * each success replaces it.
     */
    var checkout: PaymentCheckout? = null
    var itemCount = 0
    var addOnCount = 0

    var invoiceTempId = 0
    /**
     * These ids are sent as selected_items.
     */
    var selectedItems = ArrayList<String>()

    var voucherCode = ""

    /**
     * CheckoutResultSubscriber fills these on status 113, with each name followed by ", ".
     */
    var outOfStockItems = ""
    var outOfStockAddOns = ""

    fun checkout() {
        // With no selected items, no request is sent and no state changes.
        if (selectedItems.isNotEmpty()) {
            val state = ViewState.Response.SUBMIT_CHECKOUT
            val subscriber = object : ViewStateObserver<PaymentCheckoutResult>(disposables, stateLiveData, state) {
                override fun showMessage(msg: String) {
                    showError(msg, true)
                }

                override fun handleSuccess(result: PaymentCheckoutResult, state: ViewState.Response) {
                    checkout = result.data
                    invoiceTempId = checkout?.invoiceTempId ?: 0
                    countItems()
                    responseLiveData.value = state
                }
            }

            // A missing token falls back to an empty string.
            val token = repository.sharedPreferences.getString("userToken", "")
            val selectedItemsSet: MutableList<String> = ArrayList()
            for (s in selectedItems) selectedItemsSet.add(s)
            val dataMap: MutableMap<String, Any> = LinkedHashMap()
            // For selectedItems a and b, this serializes as {"selected_items":["a","b"]}.
            dataMap["selected_items"] = selectedItemsSet


            repository.apiObserver.checkout(
                token!!,
                RequestBody.create(MediaType.parse("application/json"), Moshi.Builder().build().adapter(Map::class.java).toJson(dataMap))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        }
    }

    fun submitVoucher() {
        // Refreshes invoiceTempId from the stored checkout so the voucher goes to the latest
        // temporary invoice.
        updateInvoiceTempId()

        val state = ViewState.Response.SUBMIT_VOUCHER
        val subscriber = object : ViewStateObserver<PaymentCheckoutResult>(disposables, stateLiveData, state) {
            override fun showMessage(msg: String) {
                showError(msg, false)
            }

            override fun handleSuccess(result: PaymentCheckoutResult, state: ViewState.Response) {
                checkout = result.data

                countItems()
                responseLiveData.value = state
            }
        }

        val token = repository.sharedPreferences.getString("userToken", "")
        // With temp id 42 and code ABC, the body is
        // {"temp_id":"42","code":"ABC","source":"mobile"}; the id is sent as a string and the
        // insertion order is kept.
        val dataMap = linkedMapOf("temp_id" to invoiceTempId.toString(), "code" to voucherCode)

        dataMap["source"] = "mobile"

        repository.apiObserver.submitVoucherV2(
            token!!,
            RequestBody.create(MediaType.parse("application/json"), Moshi.Builder().build().adapter(Map::class.java).toJson(dataMap))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    fun deleteVoucher() {
        updateInvoiceTempId()

        val state = ViewState.Response.DELETE_VOUCHER
        val subscriber = object : ViewStateObserver<PaymentCheckoutResult>(disposables, stateLiveData, state) {
            override fun showMessage(msg: String) {
                showError(msg, true)
            }

            override fun handleSuccess(result: PaymentCheckoutResult, state: ViewState.Response) {
                checkout = result.data
                countItems()
                responseLiveData.value = state
            }
        }

        val token = repository.sharedPreferences.getString("userToken", "")
        // Sends the same fields as submitVoucher but without the source entry.
        val dataMap = linkedMapOf("temp_id" to invoiceTempId.toString(), "code" to voucherCode)

        repository.apiObserver.deleteVoucherV2(
            token!!,
            RequestBody.create(MediaType.parse("application/json"), Moshi.Builder().build().adapter(Map::class.java).toJson(dataMap))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    // UTILITY ------------------------------------------------------------------------

    fun countItems() {
        // Both counters are reset, then itemCount becomes the number of items and addOnCount the
        // add-ons across all items. For example, two items with 3 and 1 add-ons give 2 and 4, and
        // a null checkout gives 0 and 0.
        addOnCount = 0
        itemCount = 0

        itemCount = checkout?.items?.size ?: 0
        if (checkout?.items != null && checkout?.items?.isNotEmpty() == true) {
            checkout?.items?.let { checkoutItems ->
                for (checkoutItem in checkoutItems)
                    for (addOn in checkoutItem.addOn)
                        addOnCount++
            }
        }
    }

    private fun updateInvoiceTempId() {
        // A null checkout or a missing id resets the id to 0.
        invoiceTempId = checkout?.invoiceTempId ?: 0

        if (invoiceTempId != 0 && voucherCode.isEmpty())
            return
    }
}
