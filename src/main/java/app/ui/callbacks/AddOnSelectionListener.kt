/*
 * Callback that receives a selected add-on, which may be null.
 */
package app.ui.callbacks

import mu.sekolah.android.data.model.AddOn

interface AddOnSelectionListener {
    fun onAddOnSelected(addOn: AddOn?)
}
