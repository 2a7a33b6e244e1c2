package app.payment.prakerja

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.util.Constant

class ProgramDialogListener(val resultObserver: AuthResultObserver<*>) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
    }

    /**
     * Closing the success dialog opens the DRADELIO main navigation and then dismisses the
     * dialog.
     */
    override fun onDialogDismissed(dialog: Dialog) {
        resultObserver.fragment.run {
            openMainNavigation(requireContext(), Constant.NavigationType.DRADELIO)
            dialog.dismiss()
        }
    }
}
