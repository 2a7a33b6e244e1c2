package app.cart.ui2

import android.widget.CompoundButton
import mu.sekolah.android.data.model.ShoppingCartAddOn

/**
 * One per bound row; it reports the add-on it was created with, not a position.
 */
class AddOnCheckListener(
    private val holder: AddOnViewHolder, private val addOn: ShoppingCartAddOn
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes made while the row is being bound are not reported
        if (!holder.isBinding) {
            holder.listener?.onAddOnCheckChanged(buttonView, isChecked, addOn)
        }
    }
}
