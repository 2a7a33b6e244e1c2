/*
 * Handles a successful profession-list response. It turns each student profession's year levels
 * into bottom-sheet items for the view model, puts the professions into the shared adapter and
 * redraws it, then posts the response to responseLiveData.
 */
package app.account.profession

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.BottomSheetItemModel
import mu.sekolah.android.data.model.Profession
import mu.sekolah.android.data.model.ProfessionResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class ProfessionsObserver(private val viewModel: ProfessionViewModel,
                          compositeDisposable: CompositeDisposable,
                          liveDataValue: MutableLiveData<ViewState>,
                          response: Response)
    : ViewStateObserver<ProfessionResult>(compositeDisposable, liveDataValue, response) {
    override fun showMessage(message: String?) {
        showError(message, true)
    }


    override fun handleSuccess(it: ProfessionResult, response: Response) {
        val result = it
        // Each student profession overwrites selectedYearLevels, so when there are several, the
        // last one's levels are kept.
        result.professions.forEachIndexed { index, profession ->
            if (profession.isStudent) {

                val yearLevels = profession.yearLevels!!
                val yearLevelItems = ArrayList<BottomSheetItemModel>()
                for (level in yearLevels) {
                    // Each item keeps the level's id and name; the third value is always empty.
                    yearLevelItems.add(BottomSheetItemModel(level.id, level.name, ""))
                }
                viewModel.selectedYearLevels = yearLevelItems

            }
        }

        val adapter = viewModel.adapter
        val professions = result.professions
        // An empty result leaves the adapter showing its previous list.
        if (professions.isNotEmpty()) {
            // Casting to ArrayList requires the parsed professions list to actually be an
            // ArrayList.
            adapter.professionList = professions as ArrayList<Profession>
            adapter.notifyDataSetChanged()
        }
        viewModel.responseLiveData.value = response
    }
}
