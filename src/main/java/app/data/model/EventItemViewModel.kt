/*
 * Holds per-card state that EventAdapter refills on each bind: the Event, its avatar path, and
 * title, summary and description as LiveData.
 */
package app.data.model

import app.base.viewmodel.BaseViewModel
import mu.sekolah.android.data.model.Event
import androidx.lifecycle.MutableLiveData

class EventItemViewModel : BaseViewModel() {

    var event: Event? = null
    var avatarUrl: String = ""
    val title = MutableLiveData<String>()
    val summary = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
}
