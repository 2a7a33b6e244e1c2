/*
 * Observes a history-detail request and passes the history, which may be null, to a callback;
 * error text goes through showError.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.HistoryResultv2
import mu.sekolah.android.widget.ViewState

class HistoryObserver(viewModel: DeeplinkViewModel, private val callback: (Any?) -> Unit, compositeDisposable: CompositeDisposable, liveDataValue: MutableLiveData<ViewState>,
    response: ViewState.Response) : ViewStateObserver<HistoryResultv2>(compositeDisposable, liveDataValue, response) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    /**
     * Only the inner history field reaches the callback, never the wrapper object.
     */
    override fun onSuccess(history: HistoryResultv2, response: ViewState.Response) {
        callback(history.history)
    }
}
