/*
 * Searches after every edit of the query field, storing the text first so performSearch sees it.
 */
package app.profile.relation.child

import android.text.Editable
import android.text.TextWatcher
import app.util.setVisible

class SearchTextWatcher(private val fragment: SearchChildFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The close icon shows only while there is text; clearing the field still searches with an
        // empty query.
        fragment.mViewDataBinding.ivClose.setVisible(s.toString().isNotEmpty())
        fragment.viewModel.searchQuery = s.toString()
        fragment.performSearch()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
