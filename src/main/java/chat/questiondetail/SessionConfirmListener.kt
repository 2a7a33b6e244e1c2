/*
 * When the confirm dialog is dismissed, requests a session through the fragment's view model.
 * roomId must be numeric, or toLong throws.
 */
package chat.questiondetail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class SessionConfirmListener(private val fragment: QuestionDetailFragment, private val roomId: String) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
    }

    override fun onDialogDismissed(dialog: Dialog) {
        fragment.viewModel.getSession(roomId.toLong())
    }

}
