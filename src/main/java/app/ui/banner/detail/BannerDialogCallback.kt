/*
 * Dialog listener that only dismisses the dialog on its dismiss event and does nothing when the
 * dialog is shown.
 */
package app.ui.banner.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class BannerDialogCallback : DialogActionListener {

  override fun onDialogShown(dialog: Dialog) {

  }

  override fun onDialogDismissed(dialog: Dialog) {
    dialog.dismiss()
  }
}
