/*
 * Loads invoice history and invoice detail through the repository's API on an IO thread and
 * delivers results on the main thread. Each request uses a ViewStateObserver subclass that shares
 * this view model's disposables and stateLiveData. loadHistory turns a filter into a JSON body and
 * records the pagination link. It writes a caption on each date group that counts extra programs
 * and activities, and stores a payment-status category filter in filterBundle. It then passes the
 * groups to the callback. repository must be set before either load, and invoiceId before
 * loadInvoiceDetail.
 */
package app.history.invoice

import android.os.Bundle
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.CategoryFilter
import mu.sekolah.android.data.model.ItemFilter
import mu.sekolah.android.data.model.SortDataFilter
import mu.sekolah.android.data.model.v2.History
import mu.sekolah.android.data.model.v2.InvoiceDetail
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class HistoryViewModel : BaseViewModel() {
    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException, so both
     * load methods depend on it being set first.
     */
    lateinit var repository: ApiRepository
    /**
     * Pagination link from the latest history response, or empty when the response has none.
     */
    var nextUrl = ""
    var invoiceId = ""

    // list
    val details = arrayListOf<History.Details>()
    /**
     * Scratch lists, together with details above, filled while captioning one date group and
     * cleared at the end of that group, so they are empty between groups and between loads.
     */
    val items = arrayListOf<History.Item>()
    val sortOptions = arrayListOf<SortDataFilter>()
    /**
     * On each successful history load, the "filter_category" entry is overwritten with a new
     * CategoryFilter.
     */
    val filterBundle = Bundle()

    /**
     * Sorting by created_at is the option that starts selected.
     */
    init {
        sortOptions.add(SortDataFilter(label = "Terbaru", name = "created_at", isSelected = true))
        sortOptions.add(SortDataFilter(label = "Nilai Transaksi Tertinggi", name = "amount"))
    }

    fun loadInvoiceDetail(callback: (Pay.Data) -> (Unit)) {
        val observer = object : ViewStateObserver<InvoiceDetail.Result>(disposables, stateLiveData, ViewState.Response.GET_HISTORY_DETAIL) {
            override fun handleSuccess(body: InvoiceDetail.Result, state: ViewState.Response) {
                // A null data field gives a default Pay.Data, so the callback never gets null.
                callback.invoke(body.data ?: Pay.Data())
            }

            override fun showMessage(message: String?) {
                showError(message, true)
            }
        }
        repository.apiObserver.getHistoryDetailV3(repository.getToken(), invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun loadHistory(filter: History.Filter, callback: (List<History.DataItem>) -> Unit) {
        val historyObserver = object : ViewStateObserver<History.Result>(disposables, stateLiveData, ViewState.Response.GET_HISTORY) {
            override fun handleSuccess(body: History.Result, state: ViewState.Response) {
                nextUrl = body.nextUrl ?: ""

                val data = body.data ?: arrayListOf()
                // Example for one group with 3 programs holding 2, 0 and 1 activities: items ends
                // with 3 and details with 3, so the caption becomes "(+2 Program dan +3 Aktivitas
                // Lainnya)".
                data.forEachIndexed { idx, d ->
                    // increment and assign formatted sub text (programs and activities)
                    d.items?.forEach {
                        // collect the programs of this date group
                        if (!d.items.isNullOrEmpty()) {
                            items.add(it)
                        }
                    }

                    for (idy in d.items?.indices ?: IntRange.EMPTY) {
                        d.items?.get(idy)?.items?.forEach {
                            // collect the activities of every program in this date group
                            if (!d.items?.get(idy)?.items.isNullOrEmpty()) {
                                details.add(it)
                            }
                        }
                    }

                    // The first program is not counted, so a single program adds no program part,
                    // while activities count in full. Counts stay per group only because both
                    // lists are cleared at the end of each iteration; without that, each caption
                    // would include every earlier group.
                    val hasProgram = items.count() - 1 > 0
                    val hasActivity = details.count() > 0
                    val programCaption = if (hasProgram) "+${items.count() - 1} Program " else ""
                    val activityCaption = if (hasActivity) "+${details.count()} Aktivitas " else ""
                    val withSpace = if (hasProgram && hasActivity) "dan " else ""
                    // One program with no activities gives an empty caption.
                    val sub = if (!hasProgram && !hasActivity) "" else "($programCaption$withSpace${activityCaption}Lainnya)"
                    // When body.data is non-null, data is that same list, so this caption is
                    // visible to the callback.
                    body.data?.get(idx)?.caption = sub

                    // reset list once we've already used all data inside
                    items.clear()
                    details.clear()
                }

                // defines the values of filter category
                val default = ItemFilter(label = "Semua", isSelected = true)
                val filteredList = body.filter?.paymentStatus ?: arrayListOf()
                val deepCopy = arrayListOf<ItemFilter>().apply { addAll(filteredList) }
                // The server's payment-status options are copied and a selected "Semua" entry is
                // put first, so a response with no options still gives a one-entry list.
                deepCopy.add(0, default)

                // pass the filtered items as argument
                val category = CategoryFilter()
                category.paymentStatus = deepCopy
                filterBundle.putParcelable("filter_category", category)

                callback.invoke(data)
            }

            override fun showMessage(message: String?) {
                showError(message, true)
            }
        }

        // The token defaults to an empty string; the !! below throws only if preferences return
        // null.
        val token = repository.preferences.getString("userToken", "")
        val params = linkedMapOf<String, Any?>()
        val sort = linkedMapOf<String?, String>()
        params["start_date"] = filter.startDate
        params["end_date"] = filter.endDate
        params["offset"] = filter.offset
        params["search"] = filter.search
        params["status"] = filter.status
        // params holds this map itself, so the entry added on the next line still reaches the
        // JSON. For example, sort "amount" gives {"amount":"desc"}.
        params["sort"] = sort
        sort[filter.sort] = "desc"
        val api = repository.apiObserver
        // Both maps are LinkedHashMaps, so the JSON keys follow insertion order.
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        api.getHistoryListV3(token!!, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(historyObserver)
    }
}
