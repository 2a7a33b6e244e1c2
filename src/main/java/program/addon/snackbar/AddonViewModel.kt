/*
 * Holds state shared by the add-on fragment's listeners and subscribers. This covers the
 * quota-filtered addons, the program sent to the cart, the list shown in the adapter, the selected
 * ids and an enabled flag.
 */
package program.addon.snackbar

import app.data.repository.ApiRepository
import app.base.viewmodel.BaseViewModel
import app.program.detail.AddOnAdapter
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.program.ProgramDescription

class AddonViewModel(val repository: ApiRepository) : BaseViewModel() {

    var addons: List<AddOn>? = null
    var programDescription: ProgramDescription? = null
    var selectedCount = 0
    val adapter = AddOnAdapter()
    var addonList = mutableListOf<AddOn>()
    var addonIds = mutableListOf<Int>()
    var isEnabled = true
}
