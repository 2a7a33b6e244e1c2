package app.institution.products

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Click listener that hides the soft keyboard and then runs [onHide].
 */
class HideKeyboardClickListener(
    private val activity: Activity,
    private val onHide: () -> Unit
) : View.OnClickListener {

    /**
     * Method to hide the keyboard when view is clicked.
     */
    override fun onClick(view: View?) {

        // The decor view's token lets the keyboard close whichever view holds focus.
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // onHide runs only after the hide request.
        onHide()
    }
}
