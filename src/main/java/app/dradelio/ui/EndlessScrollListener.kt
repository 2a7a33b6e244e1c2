/*
 * Asks for the next page of programs when the grid has scrolled to its last item. guideShown
 * serves as the in-flight flag: it is set here when the end is reached and cleared by
 * LoadProductsRunnable once the page is appended. The request uses the view model's keyword, and
 * its result is published to stateLiveData as LOAD_MORE_PROGRAM.
 */
package app.dradelio.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.LoadMoreScrollListener
import mu.sekolah.android.ui.dradelio.DradelioFragment
import mu.sekolah.android.widget.ViewState

class EndlessScrollListener(
    val recyclerView : RecyclerView,
    layoutManager: LinearLayoutManager,
    val fragment: DradelioFragment,
    gridLayoutManager: GridLayoutManager
) : LoadMoreScrollListener(layoutManager) {

    val gridLayoutManager: GridLayoutManager

    init {
        this.gridLayoutManager = gridLayoutManager
    }

    /**
     * Reports loading whenever the keyword is null or empty.
     */
    override fun isLoading(): Boolean = fragment.mViewModel.keyword.isNullOrEmpty()

    /**
     * Stays true from the moment a load is triggered until LoadProductsRunnable resets guideShown.
     */
    override fun isLastPage(): Boolean = fragment.guideShown

    override fun loadMoreItems() {
        val visibleItemCount: Int = gridLayoutManager.findLastVisibleItemPosition()
        // Continues only when the last visible position is the adapter's final index, for example
        // position 15 of 16 rows.
        if (visibleItemCount == recyclerView.adapter!!.itemCount - 1) {
            fragment.guideShown = true
            if (fragment.isActivityReady() && !fragment.mViewModel.keyword.isNullOrEmpty()) {
                // Removes the fragment's observers from stateLiveData before the paging request is
                // subscribed.
                fragment.mViewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
                fragment.mViewModel.run {
                    val nextPageCallback =
                        DradelioObserver(
                            this,
                            disposables,
                            stateLiveData,
                            ViewState.Response.LOAD_MORE_PROGRAM
                        )
                    repository.loadMore(keyword)
                        .subscribe(nextPageCallback)
                }
            }
        }
    }
}
