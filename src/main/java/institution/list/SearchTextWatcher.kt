/*
 * Copies each edit of the search field into the view model's searchWord and shows the close icon
 * only while the text is non-empty. Typing alone starts no search.
 */
package institution.list

import app.binding.BindingAdapters
import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: InstitutionListFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        BindingAdapters.setVisible(fragment.viewDataBinding.closeIcon, s.toString().isNotEmpty())
        fragment.viewModel.searchWord = s.toString()
    }
}
