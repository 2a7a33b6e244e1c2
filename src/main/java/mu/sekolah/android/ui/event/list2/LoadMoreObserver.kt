/*
 * Handles the result of a next-page request. Every event is marked as a normal row, nextUrl is
 * replaced with the server's next link, and applyResult stores the page and publishes
 * LOAD_MORE_EVENT, which EventResponseObserver turns into an append.
 */
package mu.sekolah.android.ui.event.list2

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.EventResult
import app.network.ViewStateObserver
import mu.sekolah.android.widget.ViewState

class LoadMoreObserver(val listViewModel: EventListViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, response: ViewState.Response) :
    ViewStateObserver<EventResult>(disposables, stateLiveData, response) {

    override fun showMessage(errorMessage: String) {
        showError(errorMessage, true)
    }

    override fun handleSuccess(result: EventResult, response: ViewState.Response) {
        for (event in result.data) {
            event.typeItem = 0
        }
        listViewModel.nextUrl = result.nextUrl
        EventListViewModel.applyResult(listViewModel, result, response)
    }
}
