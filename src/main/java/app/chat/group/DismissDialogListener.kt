package app.chat.group

import android.content.DialogInterface

/**
 * Shared button handler that only dismisses its own dialog.
 */
object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
