/*
 * Styles an AlertDialog's positive and negative buttons when the dialog is shown, the point at
 * which getButton returns the created buttons. Both buttons lose all-caps and get the normal text
 * size. The positive button gets gray text and the negative button gets accent-coloured text.
 */
package app.pin

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import mu.sekolah.android.R

class DialogButtonStyler(val dialog: AlertDialog,
                         val context: Context) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Text sizes are the dimension in pixels scaled back by the system density
        val posButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        posButton.isAllCaps = false
        // setTextSize(float) reads its value as scaled pixels, so the pixel dimension is divided
        // by densityDpi / 160. Example: 32 px on a 320 dpi screen gives 32 / 2 = 16. The density
        // comes from the system display metrics, not from the context.
        posButton.setTextSize(
                context.resources.getDimension(R.dimen.text_size_normal) /
                        (Resources.getSystem().displayMetrics.densityDpi /
                                DisplayMetrics.DENSITY_DEFAULT.toFloat()))
        posButton.setTextColor(ContextCompat.getColor(context, R.color.colorGray))

        val negButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negButton.isAllCaps = false
        negButton.setTextSize(
                context.resources.getDimension(R.dimen.text_size_normal) /
                        (Resources.getSystem().displayMetrics.densityDpi /
                                DisplayMetrics.DENSITY_DEFAULT.toFloat()))
        negButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }
}
