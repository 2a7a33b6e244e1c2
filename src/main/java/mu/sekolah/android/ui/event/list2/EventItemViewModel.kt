/*
 * Holds the binding state for one row: the bound event, its title, summary and description as
 * LiveData, and an image path.
 */
package mu.sekolah.android.ui.event.list2

import androidx.lifecycle.MutableLiveData
import mu.sekolah.android.data.model.Event
import app.base.viewmodel.BaseViewModel

class EventItemViewModel : BaseViewModel() {
    var event: Event? = null
    val title = MutableLiveData<String>()
    val summary = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    var imageUrl = ""
}
