/*
 * Watches the search field. After each edit it shows the clear icon only while the text is
 * non-empty, then copies the text into the fragment's filter.search, so the filter holds the
 * latest typed query.
 */
package payment.history.list

import android.text.Editable
import android.text.TextWatcher
import app.binding.BindingAdapters
import mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment

class SearchTextWatcher(private val fragment: HistoryListFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(filter: Editable?) {
        BindingAdapters.setVisible(fragment.mViewDataBinding.layoutSearch.ivClose,
                filter.toString().isNotEmpty())
        fragment.filter.search = filter.toString()
    }

}
