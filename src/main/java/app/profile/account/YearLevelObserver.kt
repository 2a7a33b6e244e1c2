/*
 * Keeps only the student-tagged entries of a year-level response on ProfileViewModel and then
 * posts the request key. On error it shows a non-blocking message, sets the view model's messages
 * and puts YEAR_LEVEL on its single-event viewState.
 */
package app.profile.account

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.YearLevelResult
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.widget.ViewState

class YearLevelObserver(
    val viewModel: ProfileViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    key: ViewState.Response
) : ViewStateObserver<YearLevelResult>(disposables, stateLiveData, key) {

    override fun showMessage(message: String) {
        showError(message, false)
        with(viewModel) {
            messages.value = message
            viewState.value = ViewState.Response.YEAR_LEVEL
        }
    }

    override fun onSuccess(result: YearLevelResult, key: ViewState.Response) {
        // A fresh list is made on each success, so levels from an earlier call are dropped.
        viewModel.yearLevels = ArrayList()
        var i = 0
        while (i < result.yearlevel.size) {
            // parentTag is lower-cased before the comparison. A null tag gives null, which never
            // equals the student value, so that entry is skipped.
            val temp = result.yearlevel[i].parentTag?.toLowerCase()
            if (temp == UserProfileType.STUDENT.value) viewModel.yearLevels?.add(result.yearlevel[i])
            i++
        }
        // The key is posted after filtering is done, so observers see the complete list.
        viewModel.responseLiveData.value = key
    }
}
