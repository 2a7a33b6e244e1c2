package app.chat.fragment.callback

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.EndSessionChatModel
import mu.sekolah.android.widget.ViewState
import app.dispatch.q

class EndSessionCallback(
    val viewModel: ChatRoomViewModel, disposable: y0.b.y.a,
    response: q<EndSessionChatModel>?, state: ViewState.Response?
) :
    ViewStateObserver<EndSessionChatModel>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        // Errors go to errorMessage; a success updates only endSession, never responseLiveData.
        viewModel.errorMessage.j(errorMessage)
    }

    override fun onSuccess(it: EndSessionChatModel, response: ViewState.Response) {
        viewModel.endSession.j(it)
    }

}
