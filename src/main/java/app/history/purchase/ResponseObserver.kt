/*
 * Reacts to each response posted by HistoryViewModel for PaymentHistoryFragment. A first page goes
 * to the adapter with flag false, the empty container is shown when histories is empty, and the
 * spinner stops. A further page is applied 500 ms later by ListUpdateTask, and other values are
 * ignored.
 */
package app.history.purchase

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.binding.BindingAdapters
import mu.sekolah.android.widget.ViewState

internal class ResponseObserver<T>(val fragment: PaymentHistoryFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        when (t as ViewState.Response?) {
            ViewState.Response.GET_HISTORY -> {
                fragment.viewModel.historyAdapter.updateHistory(fragment.viewModel.histories, false, !TextUtils.isEmpty(fragment.viewModel.nextUrl))
                BindingAdapters.showIf(fragment.mViewDataBinding.containerEmpty, fragment.viewModel.histories.isEmpty())
                fragment.mViewDataBinding.srSearch.isRefreshing = false
            }
            ViewState.Response.LOAD_MORE_HISTORY -> {
                // The next page is handed to the adapter after a short delay
                fragment.view!!.postDelayed(ListUpdateTask(this), 500)
                fragment.mViewDataBinding.srSearch.isRefreshing = false
            }
            else -> {}
        }
    }

}
