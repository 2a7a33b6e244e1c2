package app.core.main.ui.home.chat.room.attachment.media

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import unnamed.ChoiceDialogClickListener

/**
 * The list dialog of a media picker; target is the Fragment (a PickerListener) that asked.
 */
object MediaPickerDialogs {
    @JvmStatic
    fun showItemsDialog(target: Any, items: Array<String>, index: Int) {
        AlertDialog.Builder((target as Fragment).requireContext())
            .setItems(items, ChoiceDialogClickListener(1, index, target, items))
            .show()
    }
}
