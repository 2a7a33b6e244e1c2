/*
 * This is the callback contract for add-on rows: an editable flag that controls visibility, plus
 * check and delete events.
 */
package app.cart.program

import mu.sekolah.android.data.model.v2.Payment

interface AddOnListener {
    val isEditable: Boolean

    fun onAddOnChecked(checked:Boolean, position: Int)

    fun onAddOnDeleted(addOn: Payment.AddOn, position: Int)
}
