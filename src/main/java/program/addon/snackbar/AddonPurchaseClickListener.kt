/*
 * Starts an add-to-cart purchase when the fragment's buy control is clicked. Users without an auth
 * token are sent to sign-in. A signed-in user counts as active only when userId is non-empty and
 * equals defaultText; inactive users get a dialog instead. For active users it sizes and shows the
 * loading overlay, then submits the program id and the selected add-on ids. PurchaseSubscriber
 * reports ADD_TO_CART back through the view model's responseLiveData.
 */
package program.addon.snackbar

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActionBarListBinding
import app.pin.Dialogs
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.ui.program.snackbar.SnackbarAddonFragment
import mu.sekolah.android.widget.ViewState

class AddonPurchaseClickListener(private val fragment: SnackbarAddonFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.let { f ->
            val activated = f.userId.isNotEmpty() && f.defaultText == f.userId
            if (BindingAdapters.haveAuthToken(f.sharedPreferences)) {

                if (activated) {
                    val activity = f.activity!!
                    // the loading overlay takes the full screen height
                    val metrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(metrics)
                    // Multiplying by 1.0 keeps the whole height, so a 1920-pixel-tall display
                    // gives a 1920-pixel overlay.
                    val height = (metrics.heightPixels.toDouble() * 1.0).toInt()
                    val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

                    (f.viewDataBinding as ActionBarListBinding).layoutLoading.layoutParams = params
                    (f.viewDataBinding as ActionBarListBinding).layoutLoading.visibility = View.VISIBLE

                    val viewModel = f.viewModel as AddonViewModel
                    val response = ViewState.Response.ADD_TO_CART

                    // programDescription must already be set, or the !! throws. addonIds is sent
                    // as it stands, even when empty.
                    viewModel.let { vm ->
                        val programId = vm.programDescription!!.id
                        val addons = vm.addonIds
                        // The subscriber gets the view model's disposables and state LiveData, so
                        // the request reports through the same channels as the model's other work.
                        val subscriber = PurchaseSubscriber(vm, vm.disposables, vm.stateLiveData, response)
                        vm.repository.submitAddToCart(programId, addons).subscribe(subscriber)
                    }

                } else {
                    val title = f.getString(R.string.activity_not_accessable)
                    val activity = f.activity!!
                    // The message is a literal, not a string resource. DismissDialogListener
                    // closes the dialog when it is dismissed.
                    Dialogs.showConfirmDialog(
                            activity,
                            title,
                            "Pembelian hanya dapat dilakukan oleh pengguna aktif",
                            f.getString(R.string.close),
                            f.getString(R.string.empty_string),
                            R.drawable.ic_out_off_time,
                            DismissDialogListener()
                    ).show()
                }
            } else f.openSignIn(false, false)
        }
    }
}
