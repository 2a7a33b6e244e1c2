/*
 * Handles the reply to a notification counter request. On success it stores the model's dataCount
 * in the view model's shared preferences under "count_notif", then posts the response tag to
 * responseLiveData. Errors go to showError with true.
 */
package app.notification

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.util.putValue
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.CounterNotifModel
import mu.sekolah.android.widget.ViewState

class InfoCounterObserver(
    val viewModel: NotificationViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    nextResponse: ViewState.Response
) : ViewStateObserver<CounterNotifModel>(disposables, stateLiveData, nextResponse) {

    override fun showMessage(message: String?) {
        showError(message, true)
    }

    override fun handleSuccess(model: CounterNotifModel, response: ViewState.Response) {
        viewModel.sharedPreferences.putValue("count_notif", model.dataCount)
        viewModel.responseLiveData.value = response
    }
}
