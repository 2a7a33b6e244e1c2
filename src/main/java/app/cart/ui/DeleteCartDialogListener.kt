package app.cart.ui

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.data.model.Cart

/**
 * Notify the view model to delete cart once "remove" button is clicked
 *
 * @param fragment
 * @param cart
 */
class DeleteCartDialogListener(
  private val fragment: CartFragment,
  private val cart: Cart
) : DialogActionListener {
  override fun onDialogDismissed(dialog: Dialog) {
    // Must be set before deleteCart, which reads it. A later DELETE_CART repeat reuses it.
    fragment.viewModel.cartIdToDelete = cart.id
    fragment.viewModel.deleteCart()
    dialog.dismiss()
  }

  override fun onDialogShown(dialog: Dialog) {
  }
}
