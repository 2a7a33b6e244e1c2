/*
 * Handles a successful history page by saving the next-page link on the view model and passing the
 * page's items to the callback. A missing link becomes an empty string and missing data becomes an
 * empty list. Messages go to showError with false.
 */
package app.history.invoice

import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.v2.History
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData

class HistoryPageObserver(
        private val viewModel: HistoryViewModel,
        private val callback: (List<History.DataItem>) -> (Unit),
        subs: CompositeDisposable,
        liveData: MutableLiveData<ViewState>,
        key: ViewState.Response)
    : ViewStateObserver<History.Result>(subs, liveData, key) {

    override fun handleSuccess(body: History.Result, state: ViewState.Response) {
        viewModel.nextUrl = body.nextUrl ?: ""
        callback.invoke(body.data ?: arrayListOf())
    }

    override fun showMessage(message: String?) = showError(message, false)

}
