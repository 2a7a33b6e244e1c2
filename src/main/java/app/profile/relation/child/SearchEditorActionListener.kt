/*
 * Runs the child search when the keyboard's search action fires, hiding the soft keyboard first.
 */
package app.profile.relation.child

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(private val fragment: SearchChildFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions return false, so the text view's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val activity = fragment.activity!!
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The decor view's token hides the keyboard whichever view has focus; activity!!
            // requires an attached fragment.
            inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            fragment.performSearch()
            return true
        }
        return false
    }
}
