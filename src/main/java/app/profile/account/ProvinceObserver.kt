/*
 * Takes a province lookup result, keeps the districts of its first province entry in
 * ProfileViewModel.districts and then posts the response.
 */
package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProvinceModel
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class ProvinceObserver(
    private val viewModel: ProfileViewModel,
    disposable: CompositeDisposable,
    responseLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
        // toString turns a null message into the text "null" rather than posting null.
        viewModel.messages.value = errorMessage.toString()
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        val result = it as ProvinceModel
        // With null or empty data this is null, so districts is set to null.
        val check = result.data?.firstOrNull()
        viewModel.districts = check?.district
        viewModel.responseLiveData.value = response
    }
}
