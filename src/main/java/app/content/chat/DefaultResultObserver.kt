/*
 * Passes a successful DefaultResult on by posting its response tag to the content view model's
 * responseLiveData. Error messages go to showError with false. RoomChatClickListener uses this
 * observer when joining a discussion room.
 */
package app.content.chat

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class DefaultResultObserver(private val contentViewModel: ContentViewModel,
                            disposables: CompositeDisposable,
                            stateLiveData: MutableLiveData<ViewState>,
                            response: ViewState.Response) : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String?) {
        showError(message, false)
    }

    public override fun handleSuccess(model: DefaultResult, response: ViewState.Response) {
        contentViewModel.responseLiveData.setValue(response)
    }
}
