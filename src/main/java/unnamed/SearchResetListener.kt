/*
 * Handles clicks on the institution list's search toolbar. Type 0 hides the soft keyboard and
 * calls searchInstitutions. Type 1 clears the search text, hides the clear icon and searches
 * again. Owner must be an InstitutionListFragment, and other codes throw.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.SearchToolbarBinding
import institution.list.InstitutionListFragment
import app.binding.BindingAdapters

class SearchResetListener(val type: Int, val owner: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
      0 -> {
          // activity!! throws if the fragment is not attached to an activity.
          val activity = (owner as InstitutionListFragment).activity!!
          val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it to show.
          imm.hideSoftInputFromWindow(
              activity.window.decorView.windowToken,
              InputMethodManager.HIDE_NOT_ALWAYS
          )
          owner.viewModel.searchInstitutions()
      }
      1 -> {
          ((owner as InstitutionListFragment).viewDataBinding as SearchToolbarBinding).etSearch.text?.clear()
          BindingAdapters.visibility((owner.viewDataBinding as SearchToolbarBinding).ivClose, false)
          owner.viewModel.searchInstitutions()
      }
      else -> throw NullPointerException()
      }
    }
}
