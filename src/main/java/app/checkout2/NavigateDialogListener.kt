package app.checkout2

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.util.Constant

class NavigateDialogListener(val fragment: ConfirmationFragment): DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
    }

    /**
     * Dismisses first, then opens DRADELIO navigation; context!! throws if the fragment is
     * detached.
     */
    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
        fragment.openMainNavigation(fragment.context!!, Constant.NavigationType.DRADELIO)
    }
}
