/*
 * Reloads the first page on pull-to-refresh; EventResponseObserver then replaces the list with the
 * result.
 */
package mu.sekolah.android.ui.event.list2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(private val fragment: EventListFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.loadEvents()
    }
}
