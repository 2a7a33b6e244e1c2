/*
 * Delivers chat-history results to ChatRoomViewModel, setting the history first and then the
 * response.
 */
package app.chat.fragment.callback

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ChatHistoryModel
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class ChatHistoryCallback(
    val viewModel: ChatRoomViewModel, disposable: CompositeDisposable,
    response: MutableLiveData<ViewState>, state: ViewState.Response
) :
    ViewStateObserver<ChatHistoryModel>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        // toString turns a null message into the text "null", so errorMessage always receives a
        // string.
        viewModel.errorMessage.value = errorMessage.toString()
    }

    override fun onSuccess(it: ChatHistoryModel, response: ViewState.Response) {
        // When data is null, neither the history nor the response is published.
        it.data?.let { history ->
            viewModel.chatHistory.value = history
            viewModel.responseLiveData.value = response
        }
    }

}
