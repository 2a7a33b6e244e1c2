/*
 * Dialog listener that hands the shown dialog to the callback. On dismissal it starts
 * ProfileActivity for a result from the fragment, marking the launch as coming from onboarding and
 * forwarding additionalField. It then applies the fragment's slide transition and dismisses the
 * dialog.
 */
package app.onboarding.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.ui.profile.ProfileActivity
import mu.sekolah.android.util.Constant

class ProfileNavigationListener(val fragment: BaseOnBoardingFragment<*, *>, val additionalField: Boolean, val callback: (it: Dialog) -> Unit) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        this.callback.invoke(dialog)
    }

    override fun onDialogDismissed(dialog: Dialog) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // dialog is dismissed.
        val context = fragment.requireContext()
        // Both flags travel as Intent extras, so these keys must match what the started activity
        // reads.
        val args = Bundle().apply {
            putBoolean("additional_field", additionalField)
            putBoolean("from_onboarding", true)
        }

        Intent(context, ProfileActivity::class.java).let {
            it.putExtras(args)
            // The result comes back to this fragment under request code EDIT_PROFILE_REQUEST_CODE.
            fragment.startActivityForResult(it, Constant.EDIT_PROFILE_REQUEST_CODE)
        }

        fragment.applySlideTransition()
        dialog.dismiss()
    }
}
