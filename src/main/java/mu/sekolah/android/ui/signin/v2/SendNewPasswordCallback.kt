/*
 * Treats the text entered in a dialog as an email for a new-password request. Non-empty text is
 * stored on the sign-in view model, the request is made and the soft keyboard is set hidden. The
 * dialog is dismissed in every case, including empty input.
 */
package mu.sekolah.android.ui.signin.v2

import android.app.Dialog
import android.view.WindowManager

import app.signin.SignInViewModel
import app.signin.SignInFragment

class SendNewPasswordCallback(val holder: SignInFragment.FragmentHolder) : (Dialog, String) -> Unit {
    override fun invoke(dialog: Dialog, text: String) {
        with(text) {
            when {
                isNotEmpty() -> {
                    (holder.fragment.viewModel as SignInViewModel).email = this
                    holder.fragment.viewModel.requestNewPassword()
                    holder.fragment.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                }
            }
        }

        dialog.dismiss()
    }
}
