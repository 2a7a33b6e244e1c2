/*
 * Closes the quota dialog when it is dismissed. When the dialog's positive label equals the
 * continued_payment string, ignoring case, it also asks the fragment's view model to add items to
 * the cart.
 */
package app.history.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.R

class ContinuePaymentDialogCallback(
    fragment: HistoryDetailFragmentV2,
    action: String
) : DialogActionListener {

    private val fragment: HistoryDetailFragmentV2
    private val actionLabel: String

    init {
        this.fragment = fragment
        this.actionLabel = action
    }

    override fun onDialogShown(dialog: Dialog) {
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
        val positiveButton = fragment.getString(R.string.continued_payment)
        // A label of close or cancel therefore only closes the dialog.
        if (actionLabel.equals(positiveButton, ignoreCase = true)) {
            fragment.viewModel.addItemsToCart(true)
        }
    }
}
