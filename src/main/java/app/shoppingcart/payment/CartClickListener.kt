/*
 * Opens the shopping cart for the owning fragment on any click, whichever view was tapped.
 */
package app.shoppingcart.payment

import android.view.View

import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment

class CartClickListener(val fragment: ShoppingCartFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        ShoppingCartFragment.openShoppingCart(fragment)
    }
}
