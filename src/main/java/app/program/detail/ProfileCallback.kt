/*
 * Observer for the profile update sent by updateUsername: it stores the returned profile text in
 * SharedPreferences, parses it into a Profile, posts the response tag, and then renames the chat
 * account from that profile's name and avatar. Failures reach the screen through
 * viewModel.messages as well as showError.
 */
package app.program.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.qiscus.sdk.chat.core.QiscusCore
import app.network.ViewStateObserver
import app.util.saveLogin
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.widget.ViewState

internal class ProfileCallback(
        private val viewModel: ProgramDetailViewModel,
        disposables: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        response: ViewState.Response
) : ViewStateObserver<String>(disposables, stateLiveData, response) {

    override fun handleSuccess(data: String, response: ViewState.Response) {
        saveLogin(viewModel.sharedPreferences, data)
        val profile = Profile(data)
        // Posted before the chat update, so UPDATE_PROFILE can reach observers twice: here, and
        // again from QiscusLoginListener when the chat update succeeds.
        viewModel.responseLiveData.setValue(response)
        val avatar = profile.baseUserProfile.avatar
        val name = profile.baseUserProfile.name

        // Chat sync runs only when both name and avatar are non-empty; an exception thrown while
        // starting it becomes a message instead of propagating.
        try {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(avatar)) {
                // Sync the chat account with the updated name and avatar
                QiscusCore.updateUser(name, avatar, QiscusLoginListener(viewModel))
            }
        } catch (e: Exception) {
            viewModel.messages.setValue(e.message.toString())
        }
    }

    override fun showMessage(message: String) {
        viewModel.messages.setValue(message)
        showError(message)
    }
}
