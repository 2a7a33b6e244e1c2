/*
 * Clickable span that opens a text field dialog when tapped, with the change-email title, an empty
 * hint and a send button whose action is ChangeEmailAction for the fragment.
 */
package app.verification.email

import android.text.style.ClickableSpan
import android.view.View
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment

class ChangeEmailSpan(private val fragment: EmailVerificationFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.change_email)
        val hint = fragment.getString(R.string.empty_string)
        val actionText = fragment.getString(R.string.send)
        val textFieldDialog = Dialogs.showTextFieldDialog(context, title, hint,
                actionText, EmailVerificationFragment.ChangeEmailAction(fragment))
        // Stored on the fragment before showing, so the fragment keeps a handle to the open
        // dialog.
        fragment.dialog = textFieldDialog
        textFieldDialog.show()
    }
}
