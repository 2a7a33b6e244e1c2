/*
 * Drives paging for the institution list. When the base scroll listener asks for more, it checks
 * that the last visible row is the adapter's final row and marks the fragment as loading. If the
 * activity is ready and a next URL exists, it fetches that URL on the IO scheduler and delivers
 * the result on the main thread to an InstitutionListObserver tagged LOAD_MORE_INSTITUTIONS. The
 * shared state is the fragment's isLoadingMore flag and the view model's nextUrl. RefreshRunnable
 * clears the flag once the fetched page has been merged into the adapter.
 */
package institution.list

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.LoadMoreScrollListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.widget.ViewState

class InfiniteScrollListener(
    private val recyclerView: RecyclerView,
    layoutManager: LinearLayoutManager,
    private val fragment: InstitutionListFragment,
    private val layoutManager3: LinearLayoutManager
) : LoadMoreScrollListener(layoutManager) {
    override fun isLoading(): Boolean {
        return TextUtils.isEmpty(fragment.viewModel.nextUrl)
    }

    override fun isLastPage(): Boolean {
        return fragment.isLoadingMore
    }

    override fun loadMoreItems() {
        val lastItem = layoutManager3.findLastVisibleItemPosition()
        // This fires only when the final row, where the adapter keeps its loader item, is visible.
        // With 21 rows, the last visible position must be 20.
        if (lastItem == recyclerView.adapter!!.itemCount - 1) {
            fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
            // The flag is raised before the readiness check. It is lowered only by RefreshRunnable
            // after a LOAD_MORE_INSTITUTIONS response.
            fragment.isLoadingMore = true
            if (fragment.isActivityReady() && !TextUtils.isEmpty(fragment.viewModel.nextUrl)) {
                fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
                val viewModel = fragment.viewModel
                val url = fragment.viewModel.nextUrl!!
                val callback = InstitutionListObserver(
                    viewModel,
                    viewModel.disposables,
                    viewModel.stateLiveData,
                    ViewState.Response.LOAD_MORE_INSTITUTIONS
                )
                val repository = viewModel.repository
                val token = repository.getToken()
                // The full next URL is requested as given, together with the repository token,
                // rather than a page number.
                repository.api.loadMoreInstitutions(token, url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback)
            }
        }
    }
}
