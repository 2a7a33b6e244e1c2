/*
 * Forwards a click to the callback's onDialogDismissed together with the dialog. When the callback
 * is null, the click does nothing and the dialog stays open.
 */
package app.pin

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.callbacks.DialogActionListener

class ConfirmClickListener(val callback: DialogActionListener?,
                           val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (callback) {
            null -> return
            else -> callback.onDialogDismissed(dialog)
        }
    }
}
