/*
 * Holds the LiveData values of one history card, and HistoryAdapter sets them on each bind.
 */
package app.history.adapter

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

class HistoryItemViewModel : BaseViewModel() {
    val fullId: MutableLiveData<String> = MutableLiveData()
    val date: MutableLiveData<String> = MutableLiveData()
    val amount: MutableLiveData<String> = MutableLiveData()
}
