/*
 * Asks a subclass to load more items when the scroll state changes near the list end, unless it
 * reports loading or last page.
 */
package app.pin

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreScrollListener(var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // For example, 20 items, 6 children and last visible 14 give 6 + 14 >= 20, so loading
        // starts; an empty layout gives -1 and is skipped.
        if (!isLastPage() && !isLoading() && visibleItemCount + lastVisibleItem >= totalItemCount && lastVisibleItem >= 0 ) {
            loadMoreItems()
        }
    }

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun loadMoreItems()

}
