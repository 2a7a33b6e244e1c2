package app.signin

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.widget.ViewState

class RetryDialogListener(val fragment: SignInFragment) : DialogActionListener {
    override fun onDialogDismissed(dialog: Dialog) {
        // The retry follows the latest response: SIGN_IN_WITH_GOOGLE repeats Google sign-in and SIGN_IN_WITH_PASSWORD repeats password
        // sign-in. The dialog closes either way.
        when (fragment.viewModel.responseLiveData.value?.ordinal) {
            ViewState.Response.SIGN_IN_WITH_GOOGLE.ordinal -> fragment.viewModel.signInWithGoogle()
            ViewState.Response.SIGN_IN_WITH_PASSWORD.ordinal -> fragment.viewModel.signInWithPassword()
            else -> {
            }
        }
        dialog.dismiss()
    }

    override fun onDialogShown(dialog: Dialog) {
    }

}
