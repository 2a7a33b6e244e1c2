/*
 * Receives the profession list from an Rx call, stores it on ProfileViewModel and then posts the
 * request key to responseLiveData. Errors are shown as a blocking message, unlike the non-blocking
 * errors of the other observers in this package.
 */
package app.profile.account

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProfessionResult
import mu.sekolah.android.widget.ViewState

class ProfessionObserver(
    val viewModel: ProfileViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    key: ViewState.Response
) : ViewStateObserver<ProfessionResult>(disposables, stateLiveData, key) {


    override fun showMessage(message: String) {
        showError(message, isBlocking = true)
    }

    override fun onSuccess(result: ProfessionResult, key: ViewState.Response) {
        // Each success replaces the list with a new one, so items from an earlier call are not
        // kept.
        viewModel.professions = arrayListOf()
        if (viewModel.professions!!.isNotEmpty()) {
            viewModel.professions?.clear()
        }
        viewModel.professions?.addAll(result.professions)
        // The key is posted only after the list is filled, so observers can read professions as
        // soon as it arrives.
        viewModel.responseLiveData.value = key
    }
}
