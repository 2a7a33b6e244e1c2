/*
 * Shows a program's rating summary, a row of star filters and the review list, all driven by a
 * view model shared across the hosting activity. initViews gets that view model and copies the
 * program id and rating data from the arguments. onActivityCreated then builds the filter row,
 * binds the per-star counts and subscribes MyReviewObserver to responses. Choosing a filter marks
 * it active in a list shared with the filter adapter, stores it in the view model and asks the
 * embedded ReviewListFragment to reload.
 */
package app.ui.program.review

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentProgramReviewAllBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.BaseFragment
import app.program.detail.ProgramDetailViewModel
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ReviewFilter
import mu.sekolah.android.ui.program.review.ReviewListFragment
import mu.sekolah.android.widget.ViewState

class ProgramReviewAllFragment
    : BaseFragment<ProgramDetailViewModel, FragmentProgramReviewAllBinding>(), ReviewFilterListener {
    private var reviewListFragment: ReviewListFragment? = null
    private val filterAdapter = ReviewFilterAdapter()
    private val filters = ArrayList<ReviewFilter>()

    override fun initViews() {
        // The view model is scoped to the activity, so other fragments of the same activity that
        // request this class get the same instance; the factory runs only when none exists yet.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ProgramDetailViewModel(sharedPreferences, repository) as T
            }
        }).get(ProgramDetailViewModel::class.java)

        // Both keys are optional, and a missing one leaves the view model's current value in
        // place.
        if (arguments != null && arguments!!.containsKey("program_id")) {
            viewModel.programId = arguments!!.getString("program_id")
        }

        if (arguments != null && arguments!!.containsKey("program_data")) {
            viewModel.ratingReview = arguments?.getParcelable("program_data")
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_program_review_all

    override fun getInitialViewState(): ViewState.ViewStateListener? =
        null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        filterAdapter.listener = this

        val containerFilter = mViewDataBinding.containerFilter
        val recyclerView = containerFilter.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false)

        recyclerView.adapter = filterAdapter

        // The first entry, with value "all", starts active; the other entries filter by one to
        // five stars.
        filters.add(ReviewFilter("Semua", "all", true))
        filters.add(ReviewFilter("1", "1", false))
        filters.add(ReviewFilter("2", "2", false))
        filters.add(ReviewFilter("3", "3", false))
        filters.add(ReviewFilter("4", "4", false))
        filters.add(ReviewFilter("5", "5", false))

        // The adapter keeps a reference to this same list, so later changes to isActive show after
        // its next notify.
        filterAdapter.setFilters(filters)

        // The child may be absent or of another type, and then the refreshes below are skipped.
        val fragment = BindingAdapters.findFragmentById(this, R.id.fragment_review_list)
        reviewListFragment = if (fragment is ReviewListFragment) {
            fragment
        } else {
            null
        }

        val ratingReview = viewModel.ratingReview

        if (ratingReview != null) {
            // A rating string that fails to parse leaves 0f; for example, "4.5" gives 4.5 on both
            // the label and the bar.
            var rating = 0f
            try {
                val sRating = ratingReview.rating ?: getString(R.string.double_zero)
                rating = sRating.toFloat()
            } catch (ignore: Exception) {
            }

            // The count text appears only when reviewers is positive; null or zero gives the empty
            // string.
            val reviewers = if(ratingReview.reviewers != null) if ((ratingReview.reviewers ?: 0) > 0) getString(R.string.review_total, ((ratingReview.reviewers?:0)).toString()) else getString(R.string.empty_string) else getString(R.string.empty_string)
            mViewDataBinding.containerRatingEachStar.tvRate.text = rating.toString()
            mViewDataBinding.containerRatingEachStar.tvParticipants.text = reviewers
            mViewDataBinding.containerRatingEachStar.rbRate.rating = rating

            // With no reviewers the list is not refreshed here, and the count label keeps its
            // space while invisible.
            if (ratingReview.reviewers != null && ((ratingReview.reviewers?:0) > 0)) {
                mViewDataBinding.containerRatingEachStar.tvRate.setTextColor(resources.getColor(R.color.primaryColor))
                mViewDataBinding.containerRatingEachStar.tvParticipants.visibility = View.VISIBLE
                reviewListFragment?.refreshReviewList()
            } else {
                mViewDataBinding.containerRatingEachStar.tvRate.setTextColor(resources.getColor(android.R.color.black))
                mViewDataBinding.containerRatingEachStar.tvParticipants.visibility = View.INVISIBLE
            }
            // Each bar is scaled to the total reviewer count; for example, 3 of 10 reviewers fill
            // it to 30%.
            bindRatingProgress(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal1, mViewDataBinding.containerRatingEachStar.progressBar1, ratingReview.reviewersOneStar ?: 0, ratingReview.reviewers ?: 0)
            bindRatingProgress(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal2, mViewDataBinding.containerRatingEachStar.progressBar2, ratingReview.reviewersTwoStar ?: 0, ratingReview.reviewers ?: 0)
            bindRatingProgress(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal3, mViewDataBinding.containerRatingEachStar.progressBar3, ratingReview.reviewersThreeStar ?: 0, ratingReview.reviewers ?: 0)
            bindRatingProgress(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal4, mViewDataBinding.containerRatingEachStar.progressBar4, ratingReview.reviewersFourStar ?: 0, ratingReview.reviewers ?: 0)
            bindRatingProgress(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal5, mViewDataBinding.containerRatingEachStar.progressBar5, ratingReview.reviewersFiveStar ?: 0, ratingReview.reviewers ?: 0)

        }

        val viewGroup = mViewDataBinding.containerFilter.recyclerView
        BindingAdapters.setViewVisible(viewGroup, true)

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed,
        // and a new one is added when the view is recreated.
        viewModel.responseLiveData.observe(viewLifecycleOwner, MyReviewObserver(this))
    }

    private fun bindRatingProgress(textView: TextView, progressBar: ProgressBar, rating: Int, reviewers: Int) {
        progressBar.max = reviewers
        progressBar.progress = rating
        textView.text = rating.toString()
    }

    // Every entry equal to the clicked filter becomes active and is stored in the view model, with
    // the last such entry winning. All other entries are cleared.
    override fun onFilterSelected(filter: ReviewFilter) {
        for (item: ReviewFilter in filters) {
            if(item == filter) {
                item.isActive = true
                viewModel.reviewFilter = item
            } else {
                item.isActive = false
            }
        }
        filterAdapter.setFilters(filters)
        reviewListFragment?.refreshReviewList()
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        null

    override fun getContentView(): View? =
        null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {
    }
}
