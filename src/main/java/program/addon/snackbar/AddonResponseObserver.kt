/*
 * Reacts to responses on the add-on view model's responseLiveData, switching on the response's
 * ordinal. After add-to-cart it hides the loading overlay, reloads and opens program payment.
 * After the cart check it clears the selected ids, copies the filtered addons into addonList,
 * rebuilds the views, hands a non-empty list to the adapter and sets isEnabled to false. Null
 * responses and any other values are ignored.
 */
package program.addon.snackbar

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ActionBarListBinding
import mu.sekolah.android.ui.program.snackbar.SnackbarAddonFragment
import mu.sekolah.android.widget.ViewState

class AddonResponseObserver(private val fragment: SnackbarAddonFragment) : Observer<ViewState.Response> {

    override fun onChanged(t: ViewState.Response?) {
        fragment.let { f ->
            t?.let { response ->
                // responses are matched by their position in ViewState.Response
                when (response.ordinal) {
                    ViewState.Response.ADD_TO_CART.ordinal -> {
                        (f.viewDataBinding as ActionBarListBinding).layoutLoading.visibility = View.GONE
                        f.retryLoad()
                        f.openProgramPayment()
                    }

                    ViewState.Response.CHECK_CART_ITEMS.ordinal -> {
                        val viewModel = f.viewModel as AddonViewModel
                        viewModel.let { vm ->
                            vm.addonList.clear()
                            // Clearing addonIds drops any previous selection, so the next purchase
                            // starts from nothing selected.
                            vm.addonIds.clear()

                            (f.viewDataBinding as ActionBarListBinding).layoutLoading.visibility = View.GONE

                            // AddonListSubscriber must have set addons before this response
                            // arrives, or the !! throws.
                            val addons = vm.addons!!
                            for (addOn in addons) vm.addonList.add(addOn)

                            f.setupViews()
                            val adapter = vm.adapter
                            val addonList = vm.addonList
                            // When the list is empty, the adapter keeps its previous addOns and is
                            // not notified.
                            if (addonList.isNotEmpty()) {
                                adapter.addOns = addonList
                                adapter.notifyDataSetChanged()
                            }
                            vm.isEnabled = false
                        }
                    }
                }
            }
        }
    }
}
