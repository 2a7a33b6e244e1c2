/*
 * A click reads the input's text and passes it, together with the dialog, to the action, which is
 * typed on the base Dialog. A null action makes the click a no-op.
 */
package app.pin

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

class DialogTextSubmitListener(val action: ((Dialog, String) -> Unit)?,
                               val dialog: AlertDialog,
                               val input: AppCompatEditText) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val value = input.text.toString()
        action?.invoke(dialog, value)
    }
}
