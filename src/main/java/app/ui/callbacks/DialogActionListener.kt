/*
 * Callback pair notified with the dialog when shown and when dismissed.
 */
package app.ui.callbacks

import android.app.Dialog

interface DialogActionListener {
    fun onDialogShown(dialog: Dialog)
    fun onDialogDismissed(dialog: Dialog)
}
