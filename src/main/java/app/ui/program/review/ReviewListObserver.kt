/*
 * Fills the full review list on ReviewListFragment from the view model and shows an empty state
 * when there are no ratings. It also appends each loaded page and clears the fragment's loading
 * flag, so the scroll listener can request the next page.
 */
package app.ui.program.review

import androidx.lifecycle.Observer
import app.binding.BindingAdapters
import app.databinding.ItemListBinding
import app.program.detail.ProgramDetailViewModel
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.program.review.ReviewListFragment
import mu.sekolah.android.widget.ViewState

class ReviewListObserver(private val fragment: ReviewListFragment): Observer<ViewState.Response> {

	override fun onChanged(response: ViewState.Response?) {
		when(response) {
			ViewState.Response.REVIEW_LIST -> {
				val vm = fragment.viewModel as ProgramDetailViewModel
				val adapter = fragment.reviewAdapter
				val ratings = vm.ratings
				val hasNext = vm.nextUrl.isNotEmpty()
				if(ratings != null) {
					adapter.reviews.clear()
					adapter.reviews.addAll(ratings)
					adapter.notifyDataSetChanged()
					if(hasNext) {
						// A trailing loading item is added only while nextUrl is non-empty, after
						// the reviews have been copied in.
						adapter.addLoadingItem()
					}
				}
				else {
					adapter.clear()
				}

				val binding = (fragment.mViewDataBinding as ItemListBinding)
				BindingAdapters.setVisible(binding.emptyState.containerEmpty, vm.ratings == null || vm.ratings!!.isEmpty())
				// Null and empty ratings are both treated as empty; the empty state gets a title
				// and background, and its button and description are hidden.
				if(vm.ratings == null || vm.ratings!!.isEmpty()) {
					val model = EmptyStateModel()
					model.title = fragment.getString(R.string.empty_reviews)
					model.description = fragment.getString(R.string.empty_string)
					model.labelButton = fragment.getString(R.string.empty_string)
					model.background = R.drawable.bg_empty_reviews
					binding.emptyState.setEmptyState(model)

					BindingAdapters.setVisible(binding.emptyState.btnEmptyState, false)
					BindingAdapters.setVisible(binding.emptyState.tvDescription, false)
				}
			}
			ViewState.Response.LOAD_MORE_REVIEW_LIST -> {
				val vm = fragment.viewModel as ProgramDetailViewModel
				fragment.reviewAdapter.setReviews(vm.ratings, vm.nextUrl.isNotEmpty())
				// Clearing the flag here allows ReviewEndlessScrollListener to start the next
				// request.
				fragment.isLoading = false
			}
			else -> {}
		}
	}
}
