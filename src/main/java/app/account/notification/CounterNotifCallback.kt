/*
 * Handles the notification counter response by storing the count on NotificationViewModel and then
 * publishing the response type, which NotificationObserver uses to save the count and refresh
 * badges.
 */
package app.account.notification

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.CounterNotifModel
import mu.sekolah.android.widget.ViewState

class CounterNotifCallback(
    private val parent: NotificationViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<CounterNotifModel>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) {
        showError(message, true)
    }

    override fun handleSuccess(data: CounterNotifModel, response: ViewState.Response) {
        // The count must be set before responseLiveData changes, because the observer reads the
        // view model's count as soon as it is notified.
        parent.count = data.dataCount
        parent.responseLiveData.value = response
    }

}
