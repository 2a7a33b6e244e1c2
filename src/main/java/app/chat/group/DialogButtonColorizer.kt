/*
 * Colours a dialog's negative button, and its neutral button when asked, with the accent colour.
 * This runs on show because the dialog's buttons can only be fetched once it is shown.
 */
package app.chat.group

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import mu.sekolah.android.R

class DialogButtonColorizer(
    private val chatFragment: BaseChatFragment<*>,
    private val dialog: AlertDialog,
    private val showNeutralButton: Boolean,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(chatFragment.context!!, R.color.colorAccent))
        if (showNeutralButton)
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                .setTextColor(ContextCompat.getColor(chatFragment.context!!, R.color.colorAccent))
    }
}
