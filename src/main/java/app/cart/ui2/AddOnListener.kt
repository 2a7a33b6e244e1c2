/*
 * Callbacks for add-on rows being added, removed or toggled, passed upward through holders and
 * adapters.
 */
package app.cart.ui2

import android.view.View
import mu.sekolah.android.data.model.ShoppingCartAddOn

interface AddOnListener {
    fun onAddOnRemoved(addOn: ShoppingCartAddOn)
    fun onAddOnAdded(addOn: ShoppingCartAddOn)
    fun onAddOnCheckChanged(
        view: View, isChecked: Boolean, addOn: ShoppingCartAddOn
    )
}
