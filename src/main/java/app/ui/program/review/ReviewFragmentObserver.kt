/*
 * Reacts to view-state responses on ReviewFragment: it binds the user's own review and a preview
 * of at most three reviews, appends pages loaded later, and binds the rating summary.
 */
package app.ui.program.review

import androidx.lifecycle.Observer
import app.binding.BindingAdapters
import app.databinding.ScrollListBinding
import app.program.detail.ProgramDetailViewModel
import mu.sekolah.android.ui.program.review.ReviewFragment
import mu.sekolah.android.widget.ViewState

class ReviewFragmentObserver(private val fragment: ReviewFragment): Observer<ViewState.Response> {
	
	override fun onChanged(response: ViewState.Response?) {
		when(response) {
			ViewState.Response.REVIEW_LIST -> {
				val vm = (fragment.viewModel as ProgramDetailViewModel)
				fragment.bindMyReview(vm.myReview)

				// Only the first three reviews are listed here
				val adapter = fragment.reviewAdapter
				val ratings = vm.ratings
				if(ratings != null) {
					// The preview is rebuilt from scratch; null ratings clear the adapter instead.
					adapter.reviews.clear()
					ratings.forEachIndexed { index, review ->
						if(index < 3) {
							adapter.reviews.add(review)
						}
					}
					adapter.notifyDataSetChanged()
				}
				else {
					adapter.clear()
				}

				val binding = (fragment.mViewDataBinding as ScrollListBinding)
				val size = vm.ratings?.size ?: 0
				// The show-all link appears only when more reviews exist than the preview holds:
				// five ratings list three and show the link.
				BindingAdapters.setVisible(binding.tvShowAll, size > 3)
			}
			ViewState.Response.LOAD_MORE_REVIEW_LIST -> {
				val vm = (fragment.viewModel as ProgramDetailViewModel)
				// The second argument tells the adapter whether a further page exists.
				fragment.reviewAdapter.setReviews(vm.ratings, vm.nextUrl.isNotEmpty())
			}
			ViewState.Response.GET_PROGRAM_DESCRIPTION -> {
				val vm = (fragment.viewModel as ProgramDetailViewModel)
				fragment.bindRatingModel(vm.ratingReview!!)
			}
			else -> {}
		}
	}
}
