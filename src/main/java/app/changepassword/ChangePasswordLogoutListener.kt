/*
 * Logs the user out when the success dialog is dismissed. It subscribes a SimpleResultObserver
 * tagged SUCCESS_LOGOUT to the repository's logout call, then closes the dialog.
 */
package app.changepassword

import android.app.Dialog
import app.profile.account.SimpleResultObserver
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.widget.ViewState

class ChangePasswordLogoutListener(private val fragment: ChangePasswordFragment): DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {}
    override fun onDialogDismissed(dialog: Dialog) {
        val viewModel = fragment.viewModel
        val observer = SimpleResultObserver(viewModel, viewModel.compositeDisposable,
                viewModel.stateLiveData, ViewState.Response.SUCCESS_LOGOUT)
        viewModel.repository.logout().subscribe(observer)
        dialog.dismiss()
    }
}
