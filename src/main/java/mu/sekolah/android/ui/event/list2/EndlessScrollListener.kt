/*
 * Triggers fetching the next page of events when the list is scrolled to its last row. The base
 * LoadMoreScrollListener consults isLastPage and isLoading, which read the view model's nextUrl
 * and the fragment's loading flag. loadMoreItems then sets that flag and subscribes a
 * LoadMoreObserver to the API call for nextUrl, with the request on the io scheduler and the
 * result delivered on the main thread. RefreshRunnable clears the flag once the new page is in the
 * adapter.
 */
package mu.sekolah.android.ui.event.list2

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.EventResult
import app.pin.LoadMoreScrollListener
import mu.sekolah.android.util.Host
import mu.sekolah.android.widget.ViewState

class EndlessScrollListener : LoadMoreScrollListener {

    val fragment: EventListFragment
    val recyclerView: RecyclerView
    val layoutManager2: LinearLayoutManager

    constructor(
        recyclerView: RecyclerView, linearLayoutManager: LinearLayoutManager,
        fragment: EventListFragment, layoutManager2: LinearLayoutManager
    ) : super(linearLayoutManager) {
        this.recyclerView = recyclerView
        this.fragment = fragment
        this.layoutManager2 = layoutManager2
    }

    /**
     * An empty or null nextUrl means the server gave no further page, so no more loads are
     * requested.
     */
    override fun isLastPage(): Boolean {
        return TextUtils.isEmpty(fragment.viewModel.nextUrl)
    }

    override fun isLoading(): Boolean {
        return fragment.loading
    }

    override fun loadMoreItems() {
        val position: Int = layoutManager2.findLastVisibleItemPosition()
        // A load starts only when the last adapter row is visible; when another page exists, that
        // row is the loading row. For example, with 11 rows the last visible position must be 10.
        if (position == recyclerView.adapter!!.itemCount - 1) {
            fragment.viewModel.stateLiveData.removeObservers(fragment)
            // This is set before the request so that isLoading blocks repeated triggers while this
            // page is in flight.
            fragment.loading = true
            if (fragment.isActivityReady() && !TextUtils.isEmpty(fragment.viewModel.nextUrl)) {
                // Request the next page from nextUrl
                val viewModel = fragment.viewModel
                val url: String = fragment.viewModel.nextUrl
                val observer = LoadMoreObserver(
                    viewModel, viewModel.disposables, viewModel.stateLiveData,
                    ViewState.Response.LOAD_MORE_EVENT
                )
                val token = viewModel.repository.getToken()
                val observable: Observable<EventResult> = viewModel.repository.api.loadMoreEvent(token, url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                observable.subscribe(observer)
            }
        }
    }
}
