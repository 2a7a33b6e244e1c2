/*
 * Facilitator feedback tab. initViews attaches to the activity-scoped ContentViewModel shared with
 * ContentIntroFragment and copies the optional "feedback_facil" and "chapter_id" arguments into
 * it. onActivityCreated asks the view model to load the feedback and observes responseLiveData
 * with FeedbackFacilObserver, which fills the views. A response passed to onResponseReceived
 * starts another load.
 */
package app.content.chat

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.ScrollContentBinding

import mu.sekolah.android.R
import mu.sekolah.android.data.model.FeedbackFacil
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class FeedbackFacilFragment : BaseFragment<ContentViewModel, ScrollContentBinding>(),
    ViewState.ViewStateListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_content_feedback_facil
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return this
    }

    override fun getContentView(): View {
        return mViewDataBinding.scrollView
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return mViewDataBinding.listInclude
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starting the load before observing loses nothing, because LiveData delivers its latest
        // value to a newly added observer.
        viewModel.loadFeedbackFacil()
        viewModel.responseLiveData.observe(viewLifecycleOwner, FeedbackFacilObserver(this))

    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateMessage(message: String, response: Response) {

    }

    override fun onResponseReceived(response: Response) {
        // Every response that reaches this method starts a fresh load, whichever response it is.
        viewModel.loadFeedbackFacil()
    }

    override fun initViews() {
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ContentViewModel(repository) as T
            }
        }).get(ContentViewModel::class.java)
        if (requireArguments().containsKey("feedback_facil")) {
            // The !! throws if the key is present but maps to a null value.
            viewModel.feedbackFacil =
                requireArguments().getParcelable<FeedbackFacil>("feedback_facil")!!
        }
        if (requireArguments().containsKey("chapter_id")) {
            // The id is stored in the shared view model, so the value that ContentIntroFragment
            // put in the arguments also replaces the view model's current chapterId.
            viewModel.chapterId = requireArguments().getInt("chapter_id")
        }
    }
}
