/*
 * Click listener that dismisses its dialog on any click.
 */
package app.pin

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissClickListener(val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
