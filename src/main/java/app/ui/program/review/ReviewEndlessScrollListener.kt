/*
 * Supplies LoadMoreScrollListener with paging state and fetches the next review page for
 * ReviewListFragment. The view model's nextUrl decides whether more pages exist, and the
 * fragment's isLoading flag marks a request in flight.
 */
package app.ui.program.review

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.LoadMoreScrollListener
import app.program.detail.ProgramDetailViewModel
import app.program.detail.ReviewCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.ReviewResult
import mu.sekolah.android.ui.program.review.ReviewListFragment
import mu.sekolah.android.widget.ViewState

class ReviewEndlessScrollListener(private val recyclerView: RecyclerView,
                                  layoutManager: LinearLayoutManager,
                                  private val fragment: ReviewListFragment,
                                  private val listLayoutManager: LinearLayoutManager):
		LoadMoreScrollListener(layoutManager) {

	override fun isLastPage(): Boolean {
		val vm = fragment.viewModel as ProgramDetailViewModel
		return vm.nextUrl.isEmpty()
	}

	override fun isLoading(): Boolean {
		return fragment.isLoading
	}

	override fun loadMoreItems() {
		val lastVisible = listLayoutManager.findLastVisibleItemPosition()
		// Loads only when the adapter's last item is visible, measured through listLayoutManager
		// rather than the layout manager given to the base class.
		if(lastVisible == recyclerView.adapter!!.itemCount - 1) {
			// Set before the request; ReviewListObserver clears it when LOAD_MORE_REVIEW_LIST
			// arrives.
			fragment.isLoading = true
			val vm = fragment.viewModel as ProgramDetailViewModel

			vm.stateLiveData.removeObservers(fragment.viewLifecycleOwner)

			if(fragment.isActivityReady() && !TextUtils.isEmpty(vm.nextUrl)) {
				val callback = ReviewCallback(
						vm,
						vm.disposables,
						vm.stateLiveData,
						ViewState.Response.LOAD_MORE_REVIEW_LIST
				)
				// Ratings are emptied before the request, so after the callback they hold only the
				// new page.
				vm.ratings = ArrayList()
				val repository = vm.repository
				val url = vm.nextUrl
				val token = repository.getToken()
				// The request runs on the io scheduler and the callback receives the result on the
				// main thread, tagged LOAD_MORE_REVIEW_LIST.
				val observable: Observable<ReviewResult> = repository.api.loadMoreReviewProduct(token, url)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
				observable.subscribe(callback)
			}
		}
	}
}
