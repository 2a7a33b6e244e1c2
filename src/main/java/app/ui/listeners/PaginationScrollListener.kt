package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.LoadMoreScrollListener

/**
 * Creates a [LoadMoreScrollListener] for a RecyclerView.
 *
 * @param recyclerView The RecyclerView whose adapter is passed to [loadNext]
 * @param layoutManager The LinearLayoutManager handed to the base listener
 * @param callbackLayoutManager The LinearLayoutManager passed to [loadNext]
 * @param adapter Not used by the listener
 * @param canLoadMore Supplies the result of [LoadMoreScrollListener.isLoading]
 * @param nextCursor Supplies the result of [LoadMoreScrollListener.isLastPage]
 * @param loadNext Called to load the next page of data
 */
@Suppress("FunctionName")
fun PaginationScrollListener(
    recyclerView:RecyclerView,
    layoutManager: LinearLayoutManager,
    callbackLayoutManager: LinearLayoutManager,
    adapter: RecyclerView.Adapter<*>,
    canLoadMore: () -> Boolean,
    nextCursor: () -> Boolean,
    loadNext: (LinearLayoutManager, RecyclerView.Adapter<*>) -> Unit
): LoadMoreScrollListener {
    return object : LoadMoreScrollListener(layoutManager) {

        /**
         * canLoadMore's result is returned unchanged, so true here is treated as a load in
         * progress.
         */
        override fun isLoading(): Boolean = canLoadMore()

        override fun isLastPage(): Boolean = nextCursor.invoke()

        override fun loadMoreItems() {
            // Uses recyclerView's current adapter rather than the adapter parameter; throws if no
            // adapter is set when more items are requested.
            loadNext(callbackLayoutManager, recyclerView.adapter!!);
        }
    }

}
