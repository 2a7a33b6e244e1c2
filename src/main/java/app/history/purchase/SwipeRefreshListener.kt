/*
 * On a swipe-to-refresh gesture, PaymentHistoryFragment reloads the first page through
 * loadHistories.
 */
package app.history.purchase

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SwipeRefreshListener(private val fragment: PaymentHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadHistories()
    }
}
