package app.mobile.client.ui.program

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.program.detail.ProgramDetailViewModel
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

/**
 * Result of joining the program's discussion room. Success posts the response so the program
 * screen opens the room; a refusal (room full, not found) goes to errorMessage, which
 * JoinErrorObserver shows.
 */
class RoomObserver(
    private val viewModel: ProgramDetailViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {

    override fun handleSuccess(data: DefaultResult, response: ViewState.Response) {
        viewModel.responseLiveData.setValue(response)
    }

    override fun showMessage(message: String?) {
        viewModel.errorMessage.setValue(message)
    }
}
