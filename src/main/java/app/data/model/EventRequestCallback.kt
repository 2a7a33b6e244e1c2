/*
 * Receives the event request's result for the parent view model. On success it keeps at most the
 * first four events, then sets the response on responseLiveData so observers can reload. Messages
 * are passed to showError.
 */
package app.data.model

import io.reactivex.disposables.CompositeDisposable

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.EventResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData

class EventRequestCallback(
  val parent: EventListViewModel
  , disposable: CompositeDisposable
  , liveDataValue: MutableLiveData<ViewState>
  , response: ViewState.Response
) : ViewStateObserver<EventResult>(disposable, liveDataValue, response) {

  override fun showMessage(message: String) {
    showError(message, true)
  }

  override fun handleSuccess(
    model: EventResult, response: ViewState.Response
  ) {
    // Clearing first stops the list from growing when the request succeeds more than once.
    parent.events.clear()
    for ((index, event) in model.data.withIndex()) {
      if (index < 4) parent.events.add(event)
    }
    parent.responseLiveData.value = response
  }
}
