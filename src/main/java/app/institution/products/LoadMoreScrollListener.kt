/*
 * Drives paging for the product grid. isLastPage reports an empty nextUrl, and isLoading reports
 * hasSearched. loadMoreItems requests the page at nextUrl only when the last adapter item is
 * visible. hasSearched is set before the request and cleared by InstitutionResponseObserver when
 * the load-more response arrives.
 */
package app.institution.products

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.LoadMoreScrollListener as PaginationScrollListener
import mu.sekolah.android.widget.ViewState

class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    layoutManager: LinearLayoutManager,
    private val fragment: InstitutionSearchFragment,
    private val gridLayoutManager: GridLayoutManager,
) : PaginationScrollListener(layoutManager) {

    /**
     * Requests a page only when the last visible position equals the last adapter index, the activity is ready and a
     * nextUrl remains; a missing adapter never matches.
     */
    override fun loadMoreItems() = fragment.run {
        if (gridLayoutManager.findLastVisibleItemPosition() ==
            (recyclerView.adapter?.itemCount?.minus(1))
            && isActivityReady()
            && viewModel.nextUrl.isNotEmpty()
        ) {
            // Set before the request, so later scrolls see isLoading as true and do not send a
            // second request for the same page.
            hasSearched = true
            viewModel.stateLiveData.removeObservers(viewLifecycleOwner)
            // Read once here, before applyProductResult overwrites it with the following page's
            // URL.
            val url = viewModel.nextUrl
            val observer = LoadMoreProductObserver(
                viewModel,
                viewModel.disposables,
                viewModel.stateLiveData,
                ViewState.Response.LOAD_MORE_INSTITUTION_PRODUCT,
            )
            val repository = viewModel.repository
            val token = repository.getToken()
            repository.api.loadmoreInstitutionProgram(token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    override fun isLastPage(): Boolean = fragment.viewModel.nextUrl.isEmpty()

    override fun isLoading(): Boolean = fragment.hasSearched
}
