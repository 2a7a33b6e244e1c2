/*
 * Turns a subject-list result into sheet items in ChatSubjectViewModel.subjects, then publishes
 * the response so GET_SUBJECT_LIST handling can choose between the sheet and the dialog.
 */
package app.chat.fragment

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.BottomSheetItemModel
import mu.sekolah.android.data.model.ChatSubjectResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class ChatSubjectCallback(
    val viewModel: ChatSubjectViewModel,
    disposable: CompositeDisposable,
    response: MutableLiveData<ViewState>,
    state: ViewState.Response
) :
    ViewStateObserver<ChatSubjectResult>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        // A failure leaves subjects empty, so GET_SUBJECT_LIST in ChatStateObserver shows the
        // unavailable dialog.
        viewModel.subjects.clear()
        showError("", false)
    }

    override fun onSuccess(it: ChatSubjectResult, response: ViewState.Response) {
        // Copies the result's subjects before the shared list is cleared and refilled.
        val subjects = ArrayList(it.subjects)
        viewModel.subjects.clear()
        // Each subject keeps its id, name and avatar, in the order received.
        subjects.forEach { subject ->
            viewModel.subjects.add(BottomSheetItemModel(subject.id, subject.name, "", subject.avatar))
        }
        // Published only after the list is complete, so observers never see it half filled.
        viewModel.responseLiveData.value = response
    }

}
