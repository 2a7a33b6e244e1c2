/*
 * Holds the state that the fragment and its observers share: the grid adapter, the year levels for
 * the bottom sheet, and selectedName, which carries the update result to the fragment.
 */
package app.account.profession

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.BottomSheetItemModel

class ProfessionViewModel(val repository: ApiRepository, val sharedPreferences: SharedPreferences)
    : BaseViewModel() {
    lateinit var adapter: ProfessionAdapter
    lateinit var selectedYearLevels : ArrayList<BottomSheetItemModel>
    /**
     * Set to the update response by UpdateProfessionObserver.
     */
    var selectedName = MutableLiveData<String>() // untuk tembak OnboardingCallback

    init {
        adapter = ProfessionAdapter()
        selectedYearLevels = ArrayList()
    }

}
