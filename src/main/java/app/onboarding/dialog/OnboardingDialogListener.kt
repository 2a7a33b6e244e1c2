/*
 * Dialog listener that hands the shown dialog to the callback and, on dismissal, asks the fragment
 * to open profile onboarding before dismissing the dialog.
 */
package app.onboarding.dialog

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment

class OnboardingDialogListener(val fragment: BaseOnBoardingFragment<*, *>, val callback: (it: Dialog) -> Unit) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        this.callback.invoke(dialog)
    }

    override fun onDialogDismissed(dialog: Dialog) {
        fragment.openProfileOnboarding(true, "")
        dialog.dismiss()
    }
}
