/*
 * Owns the adapter, the latest page of events and the next page URL for the list. loadEvents
 * fetches the first page. Its observer, like LoadMoreObserver, marks every event as a normal row,
 * stores nextUrl and calls applyResult. applyResult replaces events and publishes the response
 * type, which tells EventResponseObserver whether to replace or append.
 */
package mu.sekolah.android.ui.event.list2

import mu.sekolah.android.data.model.Event
import mu.sekolah.android.data.model.EventResult
import app.network.ViewStateObserver
import app.data.repository.ApiRepository
import app.base.viewmodel.BaseViewModel
import mu.sekolah.android.widget.ViewState

class EventListViewModel(val repository: ApiRepository) : BaseViewModel() {

    var adapter: EventListAdapter = EventListAdapter()
    var nextUrl: String = ""
    var events = ArrayList<Event>()

    companion object {
        fun applyResult(viewModel: EventListViewModel, result: EventResult, response: ViewState.Response) {
            // events holds only the latest page; the accumulated list lives in the adapter.
            viewModel.events = ArrayList<Event>(result.data)
            viewModel.responseLiveData.setValue(response)
        }
    }

    fun loadEvents() {
        repository.getEvent().subscribe(object : ViewStateObserver<EventResult>(disposables, stateLiveData, ViewState.Response.EVENT_LIST) {
            override fun showMessage(errorMessage: String) {
                showError(errorMessage, true)
            }

            override fun handleSuccess(result: EventResult, response: ViewState.Response) {
                for (event in result.data) {
                    event.typeItem = 0
                }
                nextUrl = result.nextUrl
                applyResult(this@EventListViewModel, result, response)
            }
        })
    }

}
