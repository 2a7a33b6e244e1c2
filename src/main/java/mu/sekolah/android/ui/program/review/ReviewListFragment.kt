/*
 * Shows a program's paged review list from the same activity-scoped ProgramDetailViewModel.
 * initViews gets or creates it and copies the program id and rating model from the arguments.
 * onActivityCreated wires the RecyclerView with an endless scroll listener and observes
 * responseLiveData through ReviewListObserver. When a REVIEW_LIST response reaches
 * onResponseReceived, refreshReviewList attaches view-state handling to the empty layout and
 * footer, then asks the view model to load reviews.
 */
package mu.sekolah.android.ui.program.review

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemListBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.BaseFragment
import app.program.detail.ProgramDetailViewModel as ProgramViewModel
import app.ui.program.review.ReviewAdapter
import app.ui.program.review.ReviewEndlessScrollListener
import app.ui.program.review.ReviewListObserver
import mu.sekolah.android.R
import mu.sekolah.android.util.MarginItemDecoration
import mu.sekolah.android.widget.ViewState

class ReviewListFragment : BaseFragment<ProgramViewModel, ItemListBinding>(), ViewState.ViewStateListener {
  val reviewAdapter = ReviewAdapter()
  var isLoading = false

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    mViewDataBinding.recyclerView.setHasFixedSize(true)
    mViewDataBinding.recyclerView.layoutManager = layoutManager
    mViewDataBinding.recyclerView.adapter = reviewAdapter
    // Skips adding a second margin decoration if this runs again on the same RecyclerView; 16 dp
    // is converted with the system density.
    if (mViewDataBinding.recyclerView.itemDecorationCount == 0) {
      val margin16 = Math.round(16 * Resources.getSystem().displayMetrics.density)
      mViewDataBinding.recyclerView.addItemDecoration(
        MarginItemDecoration(margin16, MarginItemDecoration.RvType.RV_VERTICAL, true)
      )
    }
    mViewDataBinding.recyclerView.addOnScrollListener(ReviewEndlessScrollListener(
      mViewDataBinding.recyclerView,
      layoutManager,
      this,
      layoutManager))
    viewModel.responseLiveData.observe(
      viewLifecycleOwner,
      ReviewListObserver(this)
    )
  }

  internal fun refreshReviewList() {
    // Binds the empty layout and footer as the places where loading and error states appear,
    // before the load starts, so the request's states land there.
    observeViewState(mViewDataBinding.emptyLayout, mViewDataBinding.footerBinding, this)
    if (isActivityReady())
      viewModel.loadReviews()
  }

  override fun getContentView(): View { return mViewDataBinding.emptyLayout }

  override fun onStateMessage(message: String, viewState: ViewState.Response) {

  }

  override fun onResponseReceived(viewState: ViewState.Response) {
    // Only REVIEW_LIST reloads the list
    if (viewState.ordinal == ViewState.Response.REVIEW_LIST.ordinal) {
      refreshReviewList()
    }
  }

  override fun getStateBinding(): LoadingErrorShimmerBinding? {
    // Unlike ReviewFragment, this screen has a footer, which base-class state handling can use.
    return mViewDataBinding.footerBinding
  }

  override fun getInitialViewState(): ViewState.ViewStateListener = this

  override fun initViews() {
    // Activity scope means this shares the view model, including programId and reviewFilter, with
    // the other review fragment in the same activity.
    viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProgramViewModel(sharedPreferences, repository) as T
      }
    }).get(ProgramViewModel::class.java)
    arguments?.apply {
      if (containsKey("program_id"))
        viewModel.programId = getString("program_id")
      if (containsKey("program_data"))
        viewModel.ratingReview = getParcelable("program_data")
    }
  }

  override fun onDestroyHook() {

  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_review_list
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
