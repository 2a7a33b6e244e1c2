/*
 * On the keyboard's search action, hides the soft keyboard and runs the view model's search,
 * returning true to consume the action. Any other action returns false, leaving it to default
 * handling.
 */
package institution.list

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(private val fragment: InstitutionListFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val activity = fragment.activity!!
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity.window.decorView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // searchWord is already current here, because SearchTextWatcher copies it on every
            // edit.
            fragment.viewModel.searchInstitutions()
            return true
        }
        return false
    }
}
