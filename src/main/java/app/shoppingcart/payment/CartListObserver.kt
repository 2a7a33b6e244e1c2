/*
 * Forwards every new creator list from the view model's LiveData to the fragment's
 * refreshCreators.
 */
package app.shoppingcart.payment

import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment

import androidx.lifecycle.Observer

class CartListObserver<T>(val fragment: ShoppingCartFragment) : Observer<List<Payment.Creator>> {

    override fun onChanged(data: List<Payment.Creator>) {
        fragment.refreshCreators(data)
    }
}
