package app.payment.response

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dismisses the bottom sheet passed in whenever the view this listener is attached to is clicked.
 */
class DialogDismissClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
	override fun onClick(view: View?) {
		dialog.dismiss()
	}
}
