/*
 * Pages the search grid as the user scrolls. isLastPage and isLoading report paging state to the
 * LoadMoreScrollListener base: an empty nextUrl means no more pages, and the fragment's isLoading
 * flag means a request is pending. loadMoreItems sets that flag before subscribing a load-more
 * request for nextUrl. LoadProductsRunnable clears it once the result reaches the adapter.
 */
package app.product.list2

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.LoadMoreScrollListener
import mu.sekolah.android.widget.ViewState

class ProgramScrollListener(
  private val recyclerView: RecyclerView,
  layoutManager: LinearLayoutManager,
  private val fragment: SearchFragment,
  private val gridLayoutManager: GridLayoutManager
) : LoadMoreScrollListener(layoutManager) {
  override fun isLastPage(): Boolean {
    return TextUtils.isEmpty(fragment.viewModel.nextUrl)
  }

  override fun isLoading(): Boolean {
    return fragment.isLoading
  }

  override fun loadMoreItems() {
    val position = gridLayoutManager.findLastVisibleItemPosition()
    val adapter = recyclerView.adapter!!
    // Example: with 12 items, a page is requested only when position 11 is the last visible one.
    if (position == adapter.itemCount - 1) {
      fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
      fragment.isLoading = true
      if (fragment.isActivityReady() && !TextUtils.isEmpty(fragment.viewModel.nextUrl)) {
        fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
        fragment.viewModel.nextUrl?.let { it ->
          fragment.viewModel.repository.loadMore(it).subscribe(
              ProductListLoadMoreCallback(
                  viewModel = fragment.viewModel,
                  disposables = fragment.viewModel.disposables,
                  stateLiveData = fragment.viewModel.stateLiveData,
                  responseOnSuccess = ViewState.Response.LOAD_MORE_PROGRAM
              )
          )
        }
      }
    }
  }

}
