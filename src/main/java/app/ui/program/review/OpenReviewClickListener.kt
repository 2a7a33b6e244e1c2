/*
 * Opens ReviewActivity with a Bundle holding the toolbar title, the program id as a string and the
 * rating review parcelable, all taken from the fragment's ProgramDetailViewModel.
 */
package app.ui.program.review

import android.os.Bundle
import android.view.View
import app.program.detail.ProgramDetailViewModel
import mu.sekolah.android.R
import mu.sekolah.android.ui.program.review.ReviewActivity
import mu.sekolah.android.ui.program.review.ReviewFragment

class OpenReviewClickListener(private val fragment: ReviewFragment): View.OnClickListener {

	override fun onClick(v: View?) {
		val bundle = Bundle()

		bundle.putString("toolbar_title", fragment.getString(R.string.review))

		// The cast throws if the fragment's viewModel is not a ProgramDetailViewModel.
		val vm = fragment.viewModel as ProgramDetailViewModel
		bundle.putString("program_id", vm.programId.toString())
		bundle.putParcelable("program_data", vm.ratingReview!!)
		fragment.openScreen(ReviewActivity::class.java, bundle)
	}
}
