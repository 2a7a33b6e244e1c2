package app.data.model

import app.base.viewmodel.BaseViewModel
import mu.sekolah.android.data.model.Event
import app.dispatch.q

class EventItemViewModel : BaseViewModel() {

    var event: Event? = null
    /**
     * Starts empty; the adapter sets it from each bound event.
     */
    var avatarUrl: String = ""
    val title = q<String>()
    val summary = q<String>()
    val descriptionText = q<String>()
}
