package mu.sekolah.android.ui.searchfilter.filter

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

/**
 * The price-range error dialog only closes; the filter dialog stays open.
 */
class PriceErrorCallback : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
