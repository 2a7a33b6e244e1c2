package app.program.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.util.Constant

class ProgramDialogListener constructor(
    private val holder: ProgramDescriptionObserver<*>
) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {}

    /**
     * Switches navigation to the DRADELIO tab first, then opens the program by description id and
     * user id.
     */
    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
        holder.fragment.openMainNavigation(holder.fragment.requireContext(), Constant.NavigationType.DRADELIO)
        holder.fragment.openProgram(
            (holder.fragment.viewModel as ProgramDetailViewModel)?.description?.id.toString(),
            (holder.fragment.viewModel as ProgramDetailViewModel).userId
        )
    }

}
