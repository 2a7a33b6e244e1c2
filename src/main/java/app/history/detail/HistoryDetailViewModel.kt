/*
 * Loads one purchase history entry, turns it into display strings and flags held in LiveData, and
 * resubmits its items to the cart. loadDetail fills every field and stores detailHistory before
 * posting GET_HISTORY_DETAIL, so observers read finished data. addItemsToCart builds a JSON body
 * from detailHistory or cartHistory. A 112 or 113 reply stores the returned history as cartHistory
 * and runs collectStockStatus; the observer reads the resulting availableCount and out-of-stock
 * strings when the matching response arrives. A later addItemsToCart(true) therefore needs that
 * cartHistory to be set first.
 */
package app.history.detail

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.ui.FormatUtils
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import mu.sekolah.android.data.model.HistoryItems
import mu.sekolah.android.data.model.HistoryResultv2
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class HistoryDetailViewModel(
        val repository: ApiRepository
) : BaseViewModel() {
    /**
     * Id sent to getHistoryDetail; set it before calling loadDetail, or the request asks for id 0.
     */
    var historyId: Int = 0
    /**
     * Number of items not flagged out of stock in the last collectStockStatus run; the observer
     * reads it to choose the dialog buttons.
     */
    var availableCount: Int = 0
    @JvmField val voucherTitle = MutableLiveData<SpannableStringBuilder>()
    @JvmField val expiredDate = MutableLiveData<String?>()
    @JvmField val paymentChannel = MutableLiveData<String?>()
    @JvmField val statusText = MutableLiveData<String?>()
    @JvmField val discountText = MutableLiveData<String?>()
    @JvmField val paidDate = MutableLiveData<String?>()
    @JvmField val createdDate = MutableLiveData<String?>()
    @JvmField val totalPriceText = MutableLiveData<String?>()
    @JvmField val invoiceId = MutableLiveData<String?>()
    @JvmField val totalPayText = MutableLiveData<String?>()
    @JvmField val payable = MutableLiveData<Boolean?>()
    @JvmField val showChannel = MutableLiveData<Boolean?>()
    @JvmField val hasPaidAt = MutableLiveData<Boolean?>()
    @JvmField val hasDiscount = MutableLiveData<Boolean?>()
    @JvmField val isSuccess = MutableLiveData<Boolean?>()
    @JvmField val isPending = MutableLiveData<Boolean?>()
    @JvmField val isCancelable = MutableLiveData<Boolean?>()
    @JvmField val isFailed = MutableLiveData<Boolean?>()
    /**
     * Server message from the last cart reply, used as the dialog body.
     */
    var message: String? = ""
    /**
     * Comma-separated names of out-of-stock items and addons, rebuilt from scratch by each
     * collectStockStatus call.
     */
    var outOfStockItems = ""
    var outOfStockAddons = ""
    /**
     * History returned with a 112 or 113 cart reply; addItemsToCart(true) reads it.
     */
    var cartHistory: HistoryV2? = null
    /**
     * History from loadDetail; addItemsToCart(false) and the observer's detail setup read it.
     */
    var detailHistory: HistoryV2? = null
    /**
     * Fetches the entry for historyId and maps it onto the LiveData fields; the observer reports
     * progress and errors through stateLiveData under GET_HISTORY_DETAIL.
     */
    fun loadDetail() {
        repository.getHistoryDetail(historyId.toString())
                .subscribe(object : ViewStateObserver<HistoryResultv2>(
                        disposables, stateLiveData, ViewState.Response.GET_HISTORY_DETAIL) {
                    override fun showMessage(message: String) {
                        showError(message, true)
                    }

                    override fun handleSuccess(data: HistoryResultv2, response: ViewState.Response) {
                        // This is empty when there is no payment or no paid time, and that empty
                        // value also makes hasPaidAt false.
                        val paid_at = data.history.payment?.paidAt ?: ""
                        // The Indonesian locale writes the month name out in Indonesian; parse
                        // reads only the leading year-month-day and ignores any trailing time
                        // text.
                        val srcDf =
                                SimpleDateFormat("yyyy-MM-dd", Locale("id"))
                        val destDf =
                                SimpleDateFormat("dd MMMM yyyy", Locale("id"))

                        var paidDateText: String
                        try {
                            // Any parse failure, including the empty string of an unpaid entry,
                            // gives the placeholder below.
                            paidDateText = destDf.format(srcDf.parse(paid_at)!!)
                        } catch (e: Exception) {
                            Log.d("convertFieldToString", e.message.toString())
                            paidDateText = "--:--:--"
                        }
                        // Because of the "0" fallbacks, a missing voucher gives the code "0" and
                        // the price "0", and hasDiscount treats that price as no discount.
                        val discountTagName = data.history.voucher?.voucherDetails?.voucherCode ?: "0"
                        val paymentChannelCode =
                                data.history.payment?.channelDetail ?: "0"
                        val voucherPrice = data.history.voucher?.price ?: "0"
                        val expiredDateText = FormatUtils.formatDateTime(data.history.expiredAt
                                ?: "", Constant.DateTimeType.LONG, true)
                        val createdDateText = FormatUtils.formatDateTime(data.history.createdAt
                                ?: "", Constant.DateTimeType.LONG, true)
                        // Missing totals become zero; a non-numeric string would throw
                        // NumberFormatException inside handleSuccess.
                        val totalPay = BigDecimal(data.history.totalPay ?: "0.0")
                        val totalPrice = BigDecimal(data.history.totalPrice ?: "0.0")

                        // voucher code in bold between the brackets
                        voucherTitle.value = SpannableStringBuilder().append("Beasiswa (").apply {
                            // start records the offset after "Beasiswa (", so only the code is
                            // bold; the exclusive end keeps the bold from spreading to the ")"
                            // appended afterwards.
                            val start = length
                            append(discountTagName)
                            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }.append(")")
                        // The minus sign is prefixed, so the voucher price reads as a deduction.
                        discountText.value = StringBuilder().append('-').apply {
                            append(FormatUtils.formatPrice(voucherPrice, true))
                        }.toString()

                        invoiceId.value = data.history.fullId ?: "0"
                        totalPriceText.value = FormatUtils.formatPriceOrFree(totalPrice)
                        totalPayText.value = FormatUtils.formatPriceOrFree(totalPay)
                        paymentChannel.value = paymentChannelCode
                        expiredDate.value = expiredDateText
                        createdDate.value = createdDateText
                        paidDate.value = paidDateText

                        // WAITING and PAID both count as pending and payable, and every other
                        // status, including an unknown label, counts as failed.
                        val paymentStatus = PaymentType.Status.fromStatus(data.history.statusLabel
                                ?: "")
                        val isPaid = paymentStatus == PaymentType.Status.SUCCESS
                        val isWaitingPayment = paymentStatus == PaymentType.Status.WAITING || paymentStatus == PaymentType.Status.PAID
                        val failedISPaid = !isPaid && !isWaitingPayment

                        isSuccess.value = isPaid
                        isPending.value = isWaitingPayment
                        // Cancelling is never offered from this screen.
                        isCancelable.value = false
                        isFailed.value = failedISPaid


                        // The channel is shown for any non-empty code except "free" in any letter
                        // case; a missing payment gives "0", which is still shown.
                        showChannel.value = paymentChannelCode.isNotEmpty() && !paymentChannelCode.equals("free", true)
                        hasDiscount.value = voucherPrice.isNotEmpty() && voucherPrice != "0"
                        payable.value = isWaitingPayment
                        hasPaidAt.value = paid_at.isNotEmpty()

                        // This must be stored before the response is posted, because setValue
                        // notifies the GET_HISTORY_DETAIL observer synchronously and it reads
                        // detailHistory.
                        detailHistory = data.history

                        responseLiveData.setValue(response)
                    }
                })
    }

    /**
     * true resubmits cartHistory from an earlier 112 or 113 reply and false resubmits
     * detailHistory from loadDetail; a null history or a null item list throws.
     */
    @SuppressLint("CheckResult")
    fun addItemsToCart(isAdd: Boolean) {
        val history: HistoryV2
        if (isAdd) {
            history = cartHistory!!
        } else {

            history = detailHistory!!
        }
        val params = LinkedHashMap<String, Any>()
        val itemList = ArrayList<Any>()
        for (item in history.items!!) {
            val itemParams = LinkedHashMap<String, Any>()
            val addonIds = ArrayList<Int>()
            // only programs still in stock are sent again
            val programId = if (item.isStockAvailable == true) item.relationId!! else 0
            // Addons are collected only for a program that is kept, and only those whose stock
            // flag is true.
            if (programId > 0) {
                if (!item.addon.isNullOrEmpty()) {
                    for (addon in item.addon!!) {
                        if (addon.isStockAvailable == true) {
                            addonIds.add(addon.addonId!!)
                        }
                    }
                }
            }
            // Example: relationId 7 in stock with addon 3 in stock and addon 4 out gives
            // {"program_id":7,"addon_id":[3]}; when no addon is in stock the addon_id key is left
            // out.
            if (programId > 0) {
                itemParams["program_id"] = programId
                if (addonIds.isNotEmpty()) {
                    itemParams["addon_id"] = addonIds
                }
                itemList.add(itemParams)
            }
        }
        // LinkedHashMap keeps insertion order, so Moshi writes items before invoice_id; invoice_id
        // falls back to 0 when the history has no id.
        params["items"] = itemList
        params["invoice_id"] = history.id ?: 0
        // The token is read from preferences under userToken and sent as it is; a missing one
        // becomes the empty string.
        val token = repository.preferences.getString("userToken", "")!!
        val api = repository.api
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        // The request runs on the IO scheduler and results arrive on the main thread, where
        // LiveData values can be set directly.
        api.submitAddListToCart(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ViewStateObserver<HistoryResultv2>(disposables, stateLiveData, ViewState.Response.DEFAULT) {
                    override fun showMessage(message: String) {
                        showError(message, false)
                    }

                    override fun handleSuccess(data: HistoryResultv2, response: ViewState.Response) {
                        // The message is kept before any response is posted, so the dialogs can
                        // read it.
                        message = data.message
                        // 200 means the cart was accepted; 112 and 113 carry back a history whose
                        // stock is recounted before the response is posted, so the observer sees
                        // current counts. Any other status posts nothing.
                        when (data.status) {
                            HttpURLConnection.HTTP_OK -> {
                                responseLiveData.value = ViewState.Response.IS_CART_ADDED
                            }
                            112 -> {
                                cartHistory = data.history
                                collectStockStatus(this@HistoryDetailViewModel, cartHistory?.items)
                                responseLiveData.value = ViewState.Response.INVOICE_OR_PROGRAM_AVAILABLE
                            }
                            113 -> {
                                cartHistory = data.history
                                collectStockStatus(this@HistoryDetailViewModel, cartHistory?.items)
                                responseLiveData.value = ViewState.Response.OUT_OF_STOCK
                            }
                        }
                    }

                })


    }


    companion object {
        /**
         * An item whose flag is anything but false counts as available, while false ones add their
         * name to outOfStockItems; addons flagged false add their title to outOfStockAddons. A
         * null or empty list leaves the count at 0 and both strings empty.
         */
        fun collectStockStatus(model: HistoryDetailViewModel, items: List<HistoryItems>?) {
            model.availableCount = 0
            model.outOfStockItems = ""
            model.outOfStockAddons = ""
            items?.let {
                if (items.isNotEmpty()) {
                    for (item in items) {
                        if (item.isStockAvailable == false) {
                            model.outOfStockItems = StringBuilder(model.outOfStockItems).append(item.itemDetails?.name
                                    ?: "").append(", ").toString()
                        } else {
                            model.availableCount++
                        }

                        if (item.addon != null) {
                            for (addon in item.addon!!) {
                                if (addon.isStockAvailable == false) {
                                    model.outOfStockAddons = StringBuilder(model.outOfStockAddons).append(addon.addonDetails?.addonTitle
                                            ?: "").append(", ").toString()
                                }
                            }
                        }
                    }
                }
            }

            // drop the trailing ", "
            if (model.outOfStockItems.length > 3) {
                // Example: out-of-stock items Math and Art build "Math, Art, ", which is trimmed
                // to "Math, Art".
                model.outOfStockItems = model.outOfStockItems.substring(0, model.outOfStockItems.length - 2)
            }
            if (model.outOfStockAddons.length > 3) {
                model.outOfStockAddons = model.outOfStockAddons.substring(0, model.outOfStockAddons.length - 2)
            }
        }
    }
}
