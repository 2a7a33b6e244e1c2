/*
 * Shows a rating and review form for the program held in a ProgramDetailViewModel that it shares
 * with the host activity. initViews fetches that view model from the activity's store, and
 * onActivityCreated then reads it to watch responseLiveData. bindProgramInfo fills the title and
 * creator fields and attaches the rating, text and submit listeners.
 */
package mu.sekolah.android.ui.program.rating

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingAdapters
import mu.sekolah.android.R
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.RatingFormBinding
import app.base.BaseFragment
import app.program.detail.ProgramDetailViewModel as ProgramViewModel
import app.rating.listener.RatingBarListener
import app.rating.listener.RatingResponseObserver
import app.rating.listener.RatingTextWatcher
import app.rating.listener.SubmitRatingClickListener
import mu.sekolah.android.widget.ViewState

/**
 * A form to submit the user rating and review for a program
 */
class RatingFragment : BaseFragment<ProgramViewModel, RatingFormBinding>() {
  override fun onActivityCreated(args: Bundle?) {
      super.onActivityCreated(args)
    // Tied to viewLifecycleOwner, so the observer stops receiving updates once the view is
    // destroyed.
    viewModel.responseLiveData.observe(viewLifecycleOwner, RatingResponseObserver(this))
    }
  override fun getContentView() : View {
    return mViewDataBinding.formLayout
  }
  override fun getStateBinding() : LoadingErrorShimmerBinding? {
      return null
  }
  override fun getInitialViewState() : ViewState.ViewStateListener? {
      return null
  }
  override fun getLayoutId() : Int {
    return R.layout.fragment_rating
  }
  override fun initViews() {
    // View Model
    viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(cls: Class<T>) : T {
      return ProgramViewModel(sharedPreferences, repository) as T
    }
    }).get(ProgramViewModel::class.java)
    }
  override fun onDestroyHook() {
    }
  override fun onDestroyView() {
    super.onDestroyView()
    }
  fun bindProgramInfo() = RatingFragment.bindProgramInfo(this)

  fun isReviewValid(review: String): Boolean = RatingFragment.isReviewValid(this, review)

  companion object {
    @JvmStatic
    fun bindProgramInfo(self: RatingFragment) {
    // With no description nothing is bound, including the listeners.
    if (self.viewModel.description != null) {
      val programToRate = self.viewModel.description
      val programTitle = programToRate?.title ?: ""
      // A null or empty creator falls back to the placeholder, e.g. "" gives "Example Academy".
      val programCreator = programToRate?.creator?.takeIf { it.isNotEmpty() } ?: "Example Academy"
      // The name of the program to rate
      self.mViewDataBinding.tvTitle.text = programTitle
      // The creator of program to rate
      self.mViewDataBinding.tvCreator.text = programCreator
      // Hides the title view when the title is empty.
      BindingAdapters.setVisible(self.mViewDataBinding.tvTitle, programTitle.length > 0)
      self.mViewDataBinding.rbRate.setOnRatingBarChangeListener(RatingBarListener(self))
      self.mViewDataBinding.editText.addTextChangedListener(RatingTextWatcher(self))
      self.mViewDataBinding.submitButton.setOnClickListener(SubmitRatingClickListener(self))
    }
    }
    @JvmStatic
    fun isReviewValid(self: RatingFragment, review: String) : Boolean {
      // Needs at least five characters: "good" (4) fails, "great" (5) passes.
      return review.isNotEmpty() && ((review.length >= 5))
    }
  }
}
