package app.data.model

import mu.sekolah.android.ui.event.EventFragment
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class EventDataObserver<T>(val fragment: EventFragment) : Observer<T> {

    override fun onChanged(data: T) {
        val response = data as ViewState.Response?
        // Only EVENT_LIST refreshes the list
        if (response != null && response.ordinal == ViewState.Response.EVENT_LIST.ordinal) {
            // Both casts require the fragment's view model to be an EventListViewModel.
            val adapter = (fragment.viewModel as EventListViewModel).adapter
            val events = (fragment.viewModel as EventListViewModel).events
            // An empty result still notifies the adapter so it matches the cleared list.
            if (!events.isEmpty()) {
                adapter.eventList = events
                adapter.notifyDataSetChanged()
            } else {
                adapter.eventList = events
                adapter.notifyDataSetChanged()
            }
        }
    }

}
