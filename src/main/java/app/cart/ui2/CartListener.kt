/*
 * Events a cart row passes up to its adapter and on to that adapter's listener: removals, clicks,
 * entry and add-on toggles, subtotal changes and the first row being bound.
 */
package app.cart.ui2

import android.view.View
import mu.sekolah.android.data.model.ShoppingCartAddOn

interface CartListener {
    fun onItemRemoved(holder: CartViewHolder, position: Int)
    fun onItemClick(view: View, position: Int)
    fun onItemCheckChanged(
        view: View, isChecked: Boolean, position: Int
    )
    fun onAddOnRemoved(addOn: ShoppingCartAddOn)
    fun onAddOnAdded(addOn: ShoppingCartAddOn)
    fun onAddOnCheckChanged(
        view: View, isChecked: Boolean, addOn: ShoppingCartAddOn
    )
    fun onSubtotalChanged(subtotal: Double, position: Int)
    fun onFirstItemBound(holder: CartViewHolder)
}
