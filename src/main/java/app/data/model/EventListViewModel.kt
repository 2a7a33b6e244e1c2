/*
 * Shares one adapter and the event list that EventRequestCallback fills and EventDataObserver
 * hands to the adapter.
 */
package app.data.model

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.Event

class EventListViewModel(val repository: ApiRepository) : BaseViewModel() {
    var adapter = EventAdapter()
    var events: ArrayList<Event> = ArrayList()
}
