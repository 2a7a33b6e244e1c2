/*
 * Takes a successful profession response, copies its list into the view model's shared professions
 * list, and then publishes the response so observers of responseLiveData can refresh.
 */
package app.onboarding

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProfessionResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class ProfessionLoadObserver(
    private val viewModel: OnBoardingViewModel, disposable: CompositeDisposable, liveData: MutableLiveData<ViewState>,
    state: ViewState.Response) :
    ViewStateObserver<Any>(disposable, liveData, state) {

    override fun showMessage(message: String) {
        showError(message, true)
    }

    override fun handleSuccess(data: Any, response: ViewState.Response) {

        // Throws ClassCastException if data is not a ProfessionResult.
        val professionResult = data as ProfessionResult

        // Clearing before addAll leaves the list holding only the latest result, with no
        // duplicates from earlier loads.
        with(viewModel.professions) {
            if (isNotEmpty()) {
                clear()
            }
            addAll(professionResult.professions)
        }

        viewModel.responseLiveData.value = response
    }
}
