/*
 * Shows a program's description page by binding two vertical lists to the detail and goal
 * adapters, finding the review child fragment and passing each response emitted by the view model
 * to ProgramDescriptionObserver. The view model comes from the hosting activity's provider, so
 * every fragment in that activity shares one instance and its loaded description. The observer
 * reads and writes this fragment's public fields, so contentInitialized and both adapters are
 * state the two classes share.
 */
package app.program.description

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.MarkdownDetailBinding
import app.databinding.LoadingErrorShimmerBinding
import app.program.detail.ProgramDetailViewModel
import app.util.findChildFragment
import mu.sekolah.android.R
import mu.sekolah.android.ui.program.review.ReviewFragment
import mu.sekolah.android.widget.ViewState

class ProgramDescriptionFragment : BaseFragment<ProgramDetailViewModel, MarkdownDetailBinding>() {

    /**
     * Set by the observer after the first full render, so later emissions refresh only the rating
     * section.
     */
    var contentInitialized = false

    /**
     * Stays null when no child fragment exists under that id or when it is not a ReviewFragment,
     * because the lookup uses a safe cast.
     */
    var reviewFragment: ReviewFragment? = null

    var detailAdapter: ProgramDetailAdapter = ProgramDetailAdapter()
    var goalAdapter: ProgramGoalsAdapter = ProgramGoalsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_program_description

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        reviewFragment = this.findChildFragment(R.id.fragment_review) as? ReviewFragment
        mViewDataBinding.rvProgramDetail.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = detailAdapter
        }
        mViewDataBinding.rvProgramGoals.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = goalAdapter
        }
        // This needs viewModel to be assigned already by initViews, and binding to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, ProgramDescriptionObserver(this))
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun initViews() {
        // The provider is keyed to the activity, so the factory runs only if the activity holds no
        // ProgramDetailViewModel yet; otherwise the existing instance is returned.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("unchecked")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProgramDetailViewModel(sharedPreferences, repository) as T
            }
        }).get(ProgramDetailViewModel::class.java)
    }

    override fun getContentView(): View? = null

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null


    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
