/*
 * Handles the keyboard's search action. It hides the soft keyboard for the activity window and
 * asks the fragment to reload with the current query.
 */
package app.dradelio.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import mu.sekolah.android.ui.dradelio.DradelioFragment

class SearchEditorActionListener(val fragment: DradelioFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.activity!!.run {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    window.decorView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            fragment.reloadWithQuery()
            handled = true
        }
        // Returns true only for IME_ACTION_SEARCH, so other editor actions keep their default
        // handling.
        return handled
    }
}
