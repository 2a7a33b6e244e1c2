/*
 * Acts as a two-argument callback for a name-confirmation dialog. When invoked, it builds a
 * profile update map, sends it through the repository of the fragment's view model and then
 * dismisses the dialog. The update is subscribed with a ProfileCallback that gets the view model's
 * disposables and state live data, tagged UPDATE_PROFILE.
 */
package mu.sekolah.android.ui.program

import android.app.Dialog
import app.program.detail.ProfileCallback
import app.program.detail.ProgramFragment
import app.binding.BindingAdapters.getUserProfile
import kotlin.jvm.internal.Lambda
import mu.sekolah.android.widget.ViewState

/** Sends the name confirmed in the dialog as a profile update, then closes the dialog. */
class SaveConfirmedNameAction: Lambda<Unit>, Function2<Dialog, String, Unit> {
    val `receiver`: ProgramFragment

    /**
     * The 2 passed to Lambda is the arity and matches the Function2 interface.
     */
    constructor(`receiver`: ProgramFragment) : super(2) {
        this.`receiver` = `receiver`
    }

    override operator fun invoke(dialog: Dialog, valueField: String) {
        var map = HashMap<String, Any?>()
        // The stored profile is read from the fragment's sharedPreferences, and its id falls back
        // to 0 when no profile is found.
        map.put("id", getUserProfile(`receiver`.sharedPreferences)?.id
            ?: 0)
        map.put("email", getUserProfile(`receiver`.sharedPreferences)?.email.toString())
        map.put("name", valueField)
        // Every call marks the name as confirmed, whatever text was entered.
        map.put("is_name_confirmed", true)
        val viewModel = `receiver`.viewModel
        val callback = ProfileCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.UPDATE_PROFILE)
        viewModel.repository.updateProfile(map).subscribe(callback)
        // The dialog is dismissed as soon as subscribe returns, not from inside the callback.
        dialog.dismiss()
    }
}
