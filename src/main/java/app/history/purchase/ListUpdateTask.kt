/*
 * Posted by ResponseObserver, it passes the latest page to the adapter with flag true and a
 * non-empty nextUrl test, then clears PaymentHistoryFragment's isLoadingMore.
 */
package app.history.purchase

import android.text.TextUtils

internal class ListUpdateTask (private val observer: ResponseObserver<*>) : Runnable {
    override fun run() {
        observer.fragment.viewModel.historyAdapter.updateHistory(observer.fragment.viewModel.histories,
                true, !TextUtils.isEmpty(observer.fragment.viewModel.nextUrl))
        observer.fragment.isLoadingMore = false
    }
}
