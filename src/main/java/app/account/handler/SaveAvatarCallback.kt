/*
 * Handles the avatar save response: on success the returned string is stored in preferences and
 * pushed to avatarLiveData, while errors go to showError without touching avatar state.
 */
package app.account.handler

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.util.saveAvatar
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.widget.ViewState

class SaveAvatarCallback(
    private val viewModel: AccountViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<String>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(data: String, response: ViewState.Response) {
        // Persisting first keeps the stored avatar in step with what observers of avatarLiveData
        // receive.
        viewModel.sharedPreferences.saveAvatar(data)
        viewModel.avatarLiveData.value = data
    }

}
