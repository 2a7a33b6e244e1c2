package app.cart.ui

import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

/**
 * Updates the cart list once the cart is loaded or an item is deleted,
 * then refreshes the checkout button.
 *
 * @param fragment
 */
class CartObserver<T>(
  private val fragment: CartFragment
) : Observer<ViewState.Response> {

  /**
   * Both cart branches read cartResult.data with !!, so they rely on applyCartResult having stored
   * a result before posting the response.
   */
  override fun onChanged(viewState: ViewState.Response?) {
    when (viewState) {
      ViewState.Response.DELETE_CART -> {
        CartFragment.updateCart(fragment, fragment.viewModel.cartResult?.data!!)
        // clear the add-ons of the item whose removal was requested
        fragment.cartView?.addOnAdapter?.run {
          addOns.clear()
          notifyDataSetChanged()
        }
      }
      ViewState.Response.LIST_CART -> CartFragment.updateCart(fragment, fragment.viewModel.cartResult?.data!!)
      else -> {
      }
    }

    // Runs for every response, not only the two cart responses.
    fragment.updateCheckoutButton()
  }
}
