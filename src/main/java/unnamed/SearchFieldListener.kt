/*
 * Handles clicks on the child search screen. Type 0 hides the soft keyboard and runs
 * performSearch. Type 1 empties the search field, hides the clear icon and searches again. Owner
 * must be a SearchChildFragment, and other codes throw.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.FragmentSearchChildBinding
import app.profile.relation.child.SearchChildFragment
import app.binding.BindingAdapters

class SearchFieldListener(val type: Int, val owner: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
        0 -> {
            // activity!! throws if the fragment is detached from its activity.
            val activity = (owner as SearchChildFragment).activity!!
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The decor view's window token is used, so the keyboard is hidden whichever view
            // holds focus.
            imm.hideSoftInputFromWindow(
                activity.window.decorView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            owner.performSearch()
        }
        1 -> {
            ((owner as SearchChildFragment).viewDataBinding as FragmentSearchChildBinding).etSearch.text?.clear()
            BindingAdapters.visibility((owner.viewDataBinding as FragmentSearchChildBinding).ivClose, false)
            owner.performSearch()
        }
        else -> throw NullPointerException()
      }
    }
}
