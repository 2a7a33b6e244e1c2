/*
 * Handles the result of joining a personal chat room. A returned room id is stored in
 * ContentViewModel.roomId before the response tag is posted, so observers of responseLiveData can
 * read the id when they react.
 */
package app.content.chat

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DiscussionResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class DiscussionRoomObserver(private val contentViewModel: ContentViewModel,
                             disposables: CompositeDisposable,
                             stateLiveData: MutableLiveData<ViewState>,
                             response: ViewState.Response) : ViewStateObserver<DiscussionResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String?) {
        showError(message, false)
    }

    public override fun handleSuccess(model: DiscussionResult, response: ViewState.Response) {
        // A missing room id counts as an error with an empty message, not as a success, and roomId
        // keeps its old value.
        if (model.data.roomId != null) {
            contentViewModel.roomId = model.data.roomId.toLong()
            contentViewModel.responseLiveData.setValue(response)
        } else {
            showError("", false)
        }
    }

}
