package app.signin

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class RetryDialogListener(val fragment: SignInFragment) : DialogActionListener {
    override fun onDialogDismissed(dialog: Dialog) {
        // The retry follows the latest response: 11 repeats Google sign-in and 9 repeats password
        // sign-in. The dialog closes either way.
        when (fragment.viewModel.responseLiveData.value?.ordinal) {
            11 -> fragment.viewModel.signInWithGoogle()
            9 -> fragment.viewModel.signInWithPassword()
            else -> {
            }
        }
        dialog.dismiss()
    }

    override fun onDialogShown(dialog: Dialog) {
    }

}
