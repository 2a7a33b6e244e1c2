/*
 * When the dialog is dismissed, clears Glide's in-memory image cache and then starts a logout
 * request whose result LogoutCallback routes into the fragment's view model.
 */
package app.account.handler

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import com.bumptech.glide.Glide
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.widget.ViewState

class ClearCacheDialogListener(private val fragment: AccountFragment) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        // Do nothing
    }

    override fun onDialogDismissed(dialog: Dialog) {
        Glide.get(fragment.requireContext()).clearMemory()
        val viewModel = fragment.viewModel
        val logoutCallback = LogoutCallback(
            viewModel,
            viewModel.disposables,
            viewModel.stateLiveData,
            ViewState.Response.DEFAULT
        )
        // The result reaches logoutLiveData through LogoutCallback, and the local session is
        // cleared only when the request succeeds.
        viewModel.repository.logout().subscribe(logoutCallback)
    }

}
