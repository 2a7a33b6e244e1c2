package app.chat.fragment.callback

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ChatHistoryModel
import mu.sekolah.android.widget.ViewState
import app.dispatch.q

class ChatHistoryCallback(
    val viewModel: ChatRoomViewModel, disposable: y0.b.y.a,
    response: q<ChatHistoryModel>?, state: ViewState.Response?
) :
    ViewStateObserver<ChatHistoryModel>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        // toString turns a null message into the text "null".
        viewModel.errorMessage.j(errorMessage.toString())
    }

    override fun onSuccess(it: ChatHistoryModel, response: ViewState.Response) {
        // A success with null data publishes nothing, not even the response.
        it.data?.let { history ->
            viewModel.chatHistory.j(history)
            viewModel.responseLiveData.j(response)
        }
    }

}
