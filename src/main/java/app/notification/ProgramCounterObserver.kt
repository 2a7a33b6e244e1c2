/*
 * Handles a counter response for program notifications. Its logic is the same as
 * InfoCounterObserver: dataCount is written under the same "count_notif" key, so whichever counter
 * reply arrives last decides the stored value. The tag is then posted to responseLiveData.
 */
package app.notification

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.util.putValue
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.CounterNotifModel
import mu.sekolah.android.widget.ViewState

class ProgramCounterObserver(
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
