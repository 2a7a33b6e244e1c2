/*
 * Runs a fresh search when the keyboard's search action is pressed. It hides the soft keyboard,
 * clears the filter parameters so the query runs unfiltered, and reloads products. Returning true
 * consumes the action, while any other action returns false.
 */
package app.product.list2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(private val fragment: SearchFragment) :
  TextView.OnEditorActionListener {
  override fun onEditorAction(
    v: TextView?,
    actionId: Int,
    event: KeyEvent?
  ): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      val activity = fragment.activity!!
      val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(
        activity.window.decorView.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
      )
      fragment.viewModel.extraParams.clear()
      fragment.viewModel.loadProducts()
      return true
    }
    return false
  }
}
