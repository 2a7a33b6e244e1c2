/*
 * Handles the keyboard's search action: it hides the soft keyboard using the activity's decor view
 * window token, then calls onSearch and returns true. It returns false for any other action, so
 * normal handling goes ahead.
 */
package app.institution.products

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class HideKeyboardOnSearchListener(val activity: Activity, val onSearch: () -> Unit) : TextView.OnEditorActionListener {
    
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With HIDE_NOT_ALWAYS the keyboard stays open if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            onSearch()
            return true
        }
        return false
    }
}
