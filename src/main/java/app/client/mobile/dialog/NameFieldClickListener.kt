package app.client.mobile.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

/**
 * Save button of the name confirmation dialog: hands the entered name to action and closes the
 * dialog, which cannot be cancelled any other way.
 */
class NameFieldClickListener(
    private val action: (String) -> Unit,
    private val dialog: AlertDialog,
    private val nameField: AppCompatEditText
) : View.OnClickListener {

    override fun onClick(view: View?) {
        action.invoke(nameField.text.toString())
        dialog.dismiss()
    }
}
