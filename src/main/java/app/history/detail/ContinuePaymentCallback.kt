/*
 * Dismisses the confirm dialog and, only when its left button read the continue-payment text
 * (ignoring case), resubmits the cart from the view model's cartHistory through
 * addItemsToCart(true).
 */
package app.history.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.R

class ContinuePaymentCallback(private val fragment: HistoryDetailFragmentBackup, private val btnLabelLeft: String) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
        if (btnLabelLeft.equals(fragment.getString(R.string.continued_payment), true))
            (fragment.viewModel as HistoryDetailViewModel).addItemsToCart(true)
    }
}
