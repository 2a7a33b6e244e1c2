package app.base

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

/**
 * Hides the soft keyboard of the text field that last asked for it (show), if it is still there.
 */
object KeyboardHelper {
    private var focused: WeakReference<View>? = null

    fun show(view: View) {
        focused = WeakReference(view)
        view.requestFocus()
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hide() {
        val view = focused?.get() ?: return
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        focused = null
    }
}
