/*
 * Shows a program's rating summary, the signed-in user's own review and a review list that can be
 * filtered by star count. All of it is driven by a ProgramDetailViewModel scoped to the host
 * activity. initViews gets or creates that view model and copies the program id and rating model
 * from the arguments. onActivityCreated then sets up the list and the six filters, observes
 * responseLiveData through ReviewFragmentObserver, and draws the summary when a rating model is
 * already present. Reviews are only loaded from showRatingSummary when there is at least one
 * reviewer, or after a filter is chosen, which stores the filter on the view model first.
 */
package mu.sekolah.android.ui.program.review

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.ScrollListBinding
import app.base.BaseFragment
import app.program.detail.ProgramDetailViewModel as ProgramViewModel
import app.ui.program.review.OpenReviewClickListener
import app.ui.program.review.ReviewAdapter
import app.ui.program.review.ReviewFilterAdapter
import app.ui.program.review.ReviewFilterListener
import app.ui.program.review.ReviewFragmentObserver
import app.ui.FormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.util.getUserProfile
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.RatingReviewModel
import mu.sekolah.android.data.model.Review
import mu.sekolah.android.data.model.ReviewFilter
import mu.sekolah.android.util.MarginItemDecoration
import mu.sekolah.android.widget.ViewState

class ReviewFragment : BaseFragment<ProgramViewModel, ScrollListBinding>(), ViewState.ViewStateListener, ReviewFilterListener {
  val reviewAdapter = ReviewAdapter()
  private val filterAdapter = ReviewFilterAdapter()
  /**
   * Backing list for filterAdapter. onFilterSelected flips isActive on these same objects and
   * hands the list back, so the one entry equal to the chosen filter is the only active one.
   */
  private val filters: ArrayList<ReviewFilter> = arrayListOf()

  companion object {
    // Static form that takes the fragment explicitly; the instance method bindRatingModel
    // delegates here.
    @JvmStatic fun bindRatingModel(fragment: ReviewFragment, model: RatingReviewModel) {
      fragment.showRatingSummary(model)
    }

    // A null review hides the whole "my review" container and binds nothing; otherwise every field
    // falls back to an empty string, 0 stars or the profile.
    @JvmStatic fun bindMyReview(fragment: ReviewFragment, review: Review?) {
      fragment.mViewDataBinding.containerMyReview.setVisible(review != null)
      if (review != null) {
        // The shown text falls back to empty, but tvMessage's visibility is decided below from the
        // raw comment, so a null or empty comment hides the row entirely.
        val comment = if (review.comment == null) fragment.getString(R.string.empty_string) else review.comment
        // Fall back to the signed-in user's profile when the review carries no avatar or name
        val avatarUrl = if (review.user?.avatar.isNullOrEmpty()) fragment.sharedPreferences.getUserProfile()?.avatar else review.user?.avatar
        val username = if (review.user?.name.isNullOrEmpty()) fragment.sharedPreferences.getUserProfile()?.username else review.user?.name
        // The !! cannot fail because the empty check runs first; a date string is turned into a
        // local date and then shown as relative time.
        val reviewDate =
          if (review.createdAt.isNullOrEmpty()) fragment.getString(R.string.empty_string)
          else FormatUtils.timeAgo(FormatUtils.toLocalDate(review.createdAt!!))
        val includedRating = fragment.mViewDataBinding.myReview
        includedRating.tvMessage.text = comment
        includedRating.tvUsername.text = username
        includedRating.tvDatetime.text = reviewDate
        // A missing rating draws zero stars.
        includedRating.ratingBar.rating = (review.rating ?: 0).toFloat()
        includedRating.tvMessage.setVisible(!review.comment.isNullOrEmpty())
        val context = fragment.requireContext()
        // A null avatar URL is loaded as an empty string, so the placeholder circle stays. The
        // memory cache is skipped so a changed avatar is fetched again rather than served from
        // memory.
        Glide.with(context)
          .load(avatarUrl ?: fragment.getString(R.string.empty_string))
          .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
          .into(includedRating.ivAvatar)
      }
    }
  }

  fun bindRatingModel(model: RatingReviewModel) = ReviewFragment.bindRatingModel(this, model)

  fun bindMyReview(review: Review?) = ReviewFragment.bindMyReview(this, review)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    mViewDataBinding.recyclerView.setHasFixedSize(true)
    // The list sits inside the binding's scrollView, so with nested scrolling off, the outer view
    // scrolls the whole page.
    mViewDataBinding.recyclerView.isNestedScrollingEnabled = false
    mViewDataBinding.recyclerView.layoutManager = layoutManager
    mViewDataBinding.recyclerView.adapter = reviewAdapter
    // Guards against stacking a second decoration, which would double the margins, if this runs
    // again on the same RecyclerView.
    if (mViewDataBinding.recyclerView.itemDecorationCount == 0) {
      // Converts 16 dp to pixels with the system density; for example, density 2.75 gives
      // round(44.0) = 44 px.
      val margin16 = Math.round(16 * Resources.getSystem().displayMetrics.density)
      mViewDataBinding.recyclerView.addItemDecoration(
        MarginItemDecoration(margin16, MarginItemDecoration.RvType.RV_VERTICAL, true))
    }
    mViewDataBinding.tvShowAll.setOnClickListener(
      OpenReviewClickListener(this)
    )
    // Six filters: "Semua" (key "all") starts active, followed by one filter per star value from 1
    // to 5.
    filters.add(ReviewFilter("Semua", "all", true))
    filters.add(ReviewFilter("1", "1", false))
    filters.add(ReviewFilter("2", "2", false))
    filters.add(ReviewFilter("3", "3", false))
    filters.add(ReviewFilter("4", "4", false))
    filters.add(ReviewFilter("5", "5", false))
    filterAdapter.setFilters(filters)
    viewModel.responseLiveData.observe(
      viewLifecycleOwner,
      ReviewFragmentObserver(this)
    )
    // Draws the summary straight from the model passed in the arguments, without waiting for a
    // response.
    if (viewModel.ratingReview != null) {
      showRatingSummary(viewModel.ratingReview!!)
    }
  }

  /**
   * Drops this view owner's observers on stateLiveData before loading, and only loads when
   * isActivityReady() is true.
   */
  internal fun reloadReviews() {
    viewModel.stateLiveData.removeObservers(viewLifecycleOwner)
    if (isActivityReady())
      viewModel.loadReviews()
  }

  /**
   * Scales each bar against the total review count; for example, 3 one-star reviews out of 12 sets
   * max 12 and progress 3, a quarter full.
   */
  private fun bindStarBar(textView: TextView, progressBar: ProgressBar, value: Int, max: Int) {
    progressBar.max = max
    progressBar.progress = value
    textView.text = value.toString()
  }

  private fun showRatingSummary(model: RatingReviewModel) {
    var ratingValue = 0f
    // A null rating uses the double_zero string resource; any string that fails toFloat leaves
    // ratingValue at 0f instead of throwing.
    try { ratingValue = (model.rating ?: getString(R.string.double_zero)).toFloat() } catch (ignore: Exception) {}
    // The count text is shown only for a positive reviewer count; for example, reviewers = 7
    // formats "7" into review_total.
    val totalReviewText =
      if (model.reviewers != null && (model.reviewers ?: 0) > 0) getString(R.string.review_total, (model.reviewers ?: 0).toString())
      else getString(R.string.empty_string)
    mViewDataBinding.containerRatingEachStar.tvRate.text = ratingValue.toString()
    mViewDataBinding.containerRatingEachStar.tvParticipants.text = totalReviewText
    mViewDataBinding.containerRatingEachStar.rbRate
      .rating = ratingValue
    // With no reviewers, the summary is greyed to black, the count is hidden while keeping its
    // space (INVISIBLE), the empty message and hidden show-all take over, and no load is started.
    // Only the else branch calls reloadReviews.
    if (model.reviewers == null || (model.reviewers ?: 0) <= 0) {
      mViewDataBinding.containerRatingEachStar.tvRate.setTextColor(resources.getColor(android.R.color.black))
      mViewDataBinding.containerRatingEachStar.tvParticipants.visibility = View.INVISIBLE
      mViewDataBinding.tvEmptyReviews.setVisible(true)
      mViewDataBinding.tvShowAll.setVisible(false)
    } else {
      mViewDataBinding.containerRatingEachStar.tvRate.setTextColor(resources.getColor(R.color.primaryColor))
      mViewDataBinding.containerRatingEachStar.tvParticipants.visibility = View.VISIBLE
      mViewDataBinding.tvEmptyReviews.setVisible(false)
      reloadReviews()
    }
    // All five bars use the total reviewers as max; with zero reviewers both max and progress are
    // 0 and each bar shows "0".
    bindStarBar(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal1, mViewDataBinding.containerRatingEachStar.progressBar1, (model.reviewersOneStar ?: 0), (model.reviewers ?: 0))
    bindStarBar(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal2, mViewDataBinding.containerRatingEachStar.progressBar2, (model.reviewersTwoStar ?: 0), (model.reviewers ?: 0))
    bindStarBar(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal3, mViewDataBinding.containerRatingEachStar.progressBar3, (model.reviewersThreeStar ?: 0), (model.reviewers ?: 0))
    bindStarBar(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal4, mViewDataBinding.containerRatingEachStar.progressBar4, (model.reviewersFourStar ?: 0), (model.reviewers ?: 0))
    bindStarBar(mViewDataBinding.containerRatingEachStar.tvRatingTypeTotal5, mViewDataBinding.containerRatingEachStar.progressBar5, (model.reviewersFiveStar ?: 0), (model.reviewers ?: 0))
  }

  /**
   * Matches with ==, so the selected filter must equal one of the entries in filters for it to
   * become active and be stored on viewModel.reviewFilter.
   */
  override fun onFilterSelected(filter: ReviewFilter) {
    filters.forEach {
      if (it == filter) {
        it.isActive = true
        viewModel.reviewFilter = it
      } else
        it.isActive = false
    }
    filterAdapter.setFilters(filters)
    reloadReviews()
  }

  /**
   * The scroll view is the content area, since the list and summary scroll together.
   */
  override fun getContentView(): View {
    return mViewDataBinding.scrollView
  }

  override fun onStateMessage(message: String, viewState: ViewState.Response) {

  }

  override fun onResponseReceived(viewState: ViewState.Response) {

  }

  override fun getInitialViewState(): ViewState.ViewStateListener =
    this

  /**
   * No loading or error shimmer is attached to this screen.
   */
  override fun getStateBinding(): LoadingErrorShimmerBinding? {
    return null
  }

  override fun initViews() {
    // Scoped to the activity, so other fragments in the same activity get this same instance; the
    // factory runs only when none exists yet.
    viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProgramViewModel(sharedPreferences, repository) as T
      }
    }).get(ProgramViewModel::class.java)
    arguments?.apply {
      if (containsKey("program_id"))
        viewModel.programId = getString("program_id")
      if (containsKey("program_data"))
        // onActivityCreated later reads this to draw the summary without a network round trip.
        viewModel.ratingReview = getParcelable("program_data")
    }
  }

  override fun onDestroyHook() {

  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_program_review
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
