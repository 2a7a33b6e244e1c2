/*
 * Click listener that dismisses the dialog it holds, whichever view was clicked.
 */
package app.pin

import android.view.View
import androidx.appcompat.app.AlertDialog

class CancelClickListener(val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
