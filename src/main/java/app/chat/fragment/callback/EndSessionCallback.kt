/*
 * Delivers end-session results to ChatRoomViewModel. Errors go to errorMessage, and success goes
 * only to endSession.
 */
package app.chat.fragment.callback

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.EndSessionChatModel
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class EndSessionCallback(
    val viewModel: ChatRoomViewModel, disposable: CompositeDisposable,
    response: MutableLiveData<ViewState>, state: ViewState.Response
) :
    ViewStateObserver<EndSessionChatModel>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        viewModel.errorMessage.value = errorMessage
    }

    /**
     * Unlike the other callbacks here, this does not set responseLiveData, so observers must watch
     * endSession.
     */
    override fun onSuccess(it: EndSessionChatModel, response: ViewState.Response) {
        viewModel.endSession.value = it
    }

}
