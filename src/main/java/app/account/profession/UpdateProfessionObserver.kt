/*
 * On success, stores the response text as the user profile and puts it into selectedName, which
 * triggers the fragment's OnboardingCallback. It then posts the response to responseLiveData.
 */
package app.account.profession

import androidx.lifecycle.MutableLiveData
import app.util.saveUserProfile
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class UpdateProfessionObserver(private val viewModel: ProfessionViewModel,
                               compositeDisposable: CompositeDisposable,
                               liveDataValue: MutableLiveData<ViewState>,
                               response: Response)
    : ViewStateObserver<String>(compositeDisposable, liveDataValue, response) {
    override fun showMessage(message: String?) {
        showError(message, true)
    }

    override fun handleSuccess(it: String, response: Response) {
        viewModel.sharedPreferences.saveUserProfile(it)

        viewModel.selectedName.value = it

        viewModel.responseLiveData.value = response
    }
}
