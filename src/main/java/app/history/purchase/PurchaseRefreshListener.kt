/*
 * On a swipe-to-refresh gesture, PurchaseHistoryFragment reloads the first page through
 * loadHistories.
 */
package app.history.purchase

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PurchaseRefreshListener(private val fragment: PurchaseHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadHistories()
    }
}
