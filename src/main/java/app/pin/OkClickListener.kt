/*
 * Click listener that closes its dialog on any click.
 */
package app.pin

import android.view.View
import androidx.appcompat.app.AlertDialog

class OkClickListener(val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
