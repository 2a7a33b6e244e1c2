/*
 * Handles the search and clear buttons of a HistoryListFragment, held in phoneField and chosen by
 * kind. Both branches first hide the soft keyboard using the token of the activity window. Search
 * asks HistoryViewModel to load with the fragment's current filter and passes
 * fragment::onSearchOrFilterHistory as the callback. Clear empties the search text and hides the
 * close icon, then hands the rest to onSearchCleared.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ListBinding
import app.history.invoice.HistoryViewModel
import app.binding.BindingAdapters
import mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment

// kind 0 runs the search, kind 1 clears it.
class HistorySearchClickListener(
        val kind: Int,
        val phoneField: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = phoneField as HistoryListFragment
                // requireActivity throws IllegalStateException if the fragment is not attached.
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireActivity().window.decorView.windowToken, 2)
                (fragment.viewModel as HistoryViewModel).loadHistory(
                        fragment.filter, fragment::onSearchOrFilterHistory
                )
            }
            1 -> {
                val fragment = phoneField as HistoryListFragment
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireActivity().window.decorView.windowToken, 2)
                // The keyboard is hidden here too, before the field is cleared.
                val binding = fragment.viewDataBinding as ListBinding
                binding.layoutSearch.etSearch.text?.clear()
                BindingAdapters.setVisible(binding.layoutSearch.ivClose, false)
                fragment.onSearchCleared()
            }
            else -> throw NullPointerException()
        }
    }
}
