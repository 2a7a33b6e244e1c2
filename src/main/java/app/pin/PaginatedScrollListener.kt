/*
 * Reports top or bottom when scrolling settles and requests the next page near the list end. The
 * owner must set layoutManager and clear loading after each page, since nothing here resets it.
 */
package app.pin

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginatedScrollListener : RecyclerView.OnScrollListener() {
    var layoutManager: LinearLayoutManager? = null
    var loading = false
    var endReached = false
    var lastScrollDy = 0
    var visibleThreshold = 12

    var currentPage = 1
    var startPage = 1

    abstract fun onTopReached()
    abstract fun onBottomReached()
    abstract fun onLoadMore(page: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A zero or upward last dy counts as top; a downward one reports bottom and is reset,
            // and the check below may report bottom again in the same call.
            if (lastScrollDy <= 0) onTopReached() else {
                onBottomReached()
                lastScrollDy = 0
            }
        }

        if (!recyclerView.canScrollVertically(1) && !loading && !endReached) {
            onBottomReached()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        lastScrollDy = dy

        val visibleItemCount: Int = layoutManager?.childCount ?: -1
        val totalItemCount: Int = layoutManager?.itemCount ?: -1
        val lastVisibleItem: Int = layoutManager?.findLastVisibleItemPosition() ?: -1

        if (!loading && !endReached && visibleItemCount + lastVisibleItem >= totalItemCount && lastVisibleItem >= 0 ) {
            if (totalItemCount >= visibleThreshold) {
                loading = true
                // The page is total divided by threshold: 24 or 30 items with threshold 12 both
                // give page 2.
                currentPage = totalItemCount / visibleThreshold
                onLoadMore(currentPage)
            }
        }
    }
}
