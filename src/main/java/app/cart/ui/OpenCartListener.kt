package app.cart.ui

import android.view.View

/**
 * Opens the program search from the empty cart state on click
 * @param fragment
 */
class OpenCartListener(
  private val fragment: CartFragment
) : View.OnClickListener {
  /**
   * Same action as the checkout button: program search across all types.
   */
  override fun onClick(view: View) {
    CartFragment.openShoppingCart(fragment)
  }
}
