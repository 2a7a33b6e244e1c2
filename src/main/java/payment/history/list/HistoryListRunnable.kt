/*
 * Runnable that takes the list's History.DataItem entries, hands a new ArrayList of them to the
 * fragment's history adapter, and passes whether the view model's nextUrl is non-empty. It then
 * resets the fragment's reachedEnd flag.
 */
package payment.history.list

import android.text.TextUtils
import mu.sekolah.android.data.model.v2.History
import mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment

class HistoryListRunnable(
        fragment: HistoryListFragment,
        items: List<*>
) : Runnable {

    private val fragment = fragment
    private val items: List<*> = items

    override fun run() {
        fragment.historyAdapter.submitItems(
                ArrayList(items.filterIsInstance<History.DataItem>()), true,
                !TextUtils.isEmpty(fragment.viewModel.nextUrl)
        )
        fragment.reachedEnd = false
    }


}
