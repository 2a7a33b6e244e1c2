/*
 * Shows the competency list for one portfolio profile in a pull-to-refresh RecyclerView and opens
 * detail or edit screens from its rows. The first page is requested from the repository API on
 * resume, on pull-to-refresh and on an OK result from the edit screen. EndlessScrollListener
 * requests later pages with competencyNextUrl once the last row is visible. Both requests report
 * through observers bound to the activity-scoped PortofolioViewModel. SubjectResponseObserver
 * turns the resulting responseLiveData values into adapter updates and empty states.
 */
package app.portofolio.subject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.SwipeRefreshIncludeBinding
import app.pin.LoadMoreScrollListener
import app.portfolio.content.CompetencyListObserver
import app.portfolio.content.CompetencyLoadCallback
import app.portfolio.content.PortofolioViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResource
import mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class PortofolioSubjectFragment :
    BaseFragment<PortofolioViewModel, SwipeRefreshIncludeBinding>(), ViewState.ViewStateListener,
    SwipeRefreshLayout.OnRefreshListener, CompetencyListener {

    var adapter: CompetencyAdapter? = null
    /**
     * Set to true just before the first-page or next-page request starts. SubjectResponseObserver
     * sets it back to false when either kind of response arrives.
     */
    var isLoading: Boolean = false
    /**
     * Read from the portofolio_edit_mode argument in initViews and false when that argument is
     * missing. It is copied into the adapter's showAllItems and forwarded to the detail screen in
     * onResourceClicked.
     */
    private var isEditMode = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // A new adapter is built on each onActivityCreated. Its showAllItems takes isEditMode as
        // it stands at that moment, so a later change to isEditMode does not reach this adapter.
        adapter = CompetencyAdapter(context!!).also {
            it.childListener = this
            it.showAllItems = isEditMode
        }
        mViewDataBinding.swipeRefreshLayout.setOnRefreshListener(this)
        mViewDataBinding.listLayout.recyclerView.setHasFixedSize(true)
        mViewDataBinding.listLayout.recyclerView.layoutManager = linearLayoutManager
        mViewDataBinding.listLayout.recyclerView.adapter = adapter
        // The same LinearLayoutManager is passed twice: once to the LoadMoreScrollListener base
        // and once as the field that loadMoreItems uses to find the last visible row.
        mViewDataBinding.listLayout.recyclerView.addOnScrollListener(
            EndlessScrollListener(
                mViewDataBinding.listLayout.recyclerView,
                linearLayoutManager,
                this,
                linearLayoutManager
            )
        )
        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // fresh SubjectResponseObserver is attached when the view is recreated.
        viewModel.responseLiveData.observe(viewLifecycleOwner, SubjectResponseObserver(this))
    }

    class EndlessScrollListener(
        private val recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        private val fragment: PortofolioSubjectFragment,
        private val linearLayoutManager: LinearLayoutManager
    ) : LoadMoreScrollListener(layoutManager) {
        override fun isLoading(): Boolean = fragment.viewModel.competencyNextUrl.isEmpty()

        override fun isLastPage(): Boolean = fragment.isLoading

        override fun loadMoreItems() {
            val lastVisiblePosition =
                linearLayoutManager.findLastVisibleItemPosition()
            // The request starts only when the last adapter position is also the last visible one.
            // For example, with 7 items it starts only when position 6 is the last visible row.
            if (lastVisiblePosition == recyclerView.adapter!!.itemCount - 1) {
                if (fragment.isActivityReady()) {
                    fragment.isLoading = true
                    // Removes this view's observers of stateLiveData before the next-page request.
                    // loadPortofolioCompetency calls observeViewState again on each full load.
                    fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
                    val portofolioViewModel = fragment.viewModel
                    // Results are tagged LOAD_MORE_PORTOFOLIO_COMPETENCY, the case
                    // SubjectResponseObserver handles by appending rather than replacing.
                    val observer = CompetencyLoadCallback(
                        portofolioViewModel,
                        portofolioViewModel.disposables,
                        portofolioViewModel.stateLiveData,
                        ViewState.Response.LOAD_MORE_PORTOFOLIO_COMPETENCY
                    )
                    val portofolioRepository = portofolioViewModel.repository
                    val nextUrl = portofolioViewModel.competencyNextUrl
                    val token = portofolioRepository.preferences.getString("userToken", "")
                    // The request runs on an io scheduler thread and its results are delivered on
                    // the Android main thread.
                    portofolioRepository.api.loadMorePortofolioCompetency(token!!, nextUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                }
            }
        }
    }

    /**
     * Requests the first page from scratch. Resume, refresh, onResponseReceived and the edit
     * result all come through here, and nothing is requested while isActivityReady() is false.
     */
    private fun loadPortofolioCompetency() {
        if (isActivityReady()) {
            isLoading = true
            // Registers view-state handling for the swipe layout and the listInclude shimmer on
            // every call.
            observeViewState(
                mViewDataBinding.swipeRefreshLayout,
                mViewDataBinding.listInclude,
                this
            )
            val portofolioViewModel = viewModel
            // Falls back to profile id 0 when profileId has no value yet.
            val profileId = viewModel.profileId.value ?: 0
            val observer = CompetencyListObserver(
                portofolioViewModel,
                portofolioViewModel.disposables,
                portofolioViewModel.stateLiveData,
                ViewState.Response.GET_PORTOFOLIO_COMPETENCY
            )
            val portofolioRepository = portofolioViewModel.repository
            val token = portofolioRepository.preferences.getString("userToken", "")
            // The first-page request always passes the fixed arguments 1 and 6, and its observer
            // tags the result GET_PORTOFOLIO_COMPETENCY.
            portofolioRepository.api.getPortofolioCompetency(token!!, profileId, 1, 6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    override fun initViews() {
        // The view model is scoped to the host activity, so other fragments in the same activity
        // get the same PortofolioViewModel. The factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(requireActivity(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PortofolioViewModel(repository) as T
            }).get(PortofolioViewModel::class.java)
        if (requireArguments().containsKey("portofolio_edit_mode")) {
            isEditMode = requireArguments().getBoolean("portofolio_edit_mode")
        }
    }

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun getContentView(): View? {
        return mViewDataBinding.swipeRefreshLayout
    }

    override fun onRefresh() {
        loadPortofolioCompetency()
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding {
        return mViewDataBinding.listInclude
    }

    override fun onStateMessage(message: String?, resp: ViewState.Response) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_portofolio_subject

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {
    }

    override fun onResourceClicked(
        resource: CompetencyResource,
        competency: Competency?,
        position: Int
    ) {
        // Resource id, subject id and institution id default to 0. The toolbar title falls back to
        // the portofolio string when no competency is given.
        val bundle = Bundle().apply {
            val resourceId = resource.resourceId ?: 0
            val subjectId = competency?.competencyId ?: 0
            val subjectName = competency?.competencyName ?: getString(R.string.portofolio)
            putInt("fragment_index", 16)
            putBoolean("portofolio_edit_mode", isEditMode)
            putInt("resource_id", resourceId)
            putInt("subject_id", subjectId)
            putString("toolbar_title", subjectName)
            putInt("institution_id", viewModel.profileId.value ?: 0)
        }
        // The detail screen is opened without a request code, so returning from it reloads the
        // list only through onResume.
        openScreen(PortofolioToolbarActivity::class.java, bundle)
        applySlideTransition()
    }

    override fun onResourceChecked(resource: CompetencyResource, position: Int, checked: Boolean) {
    }

    override fun onItemClick(v: View, position: Int) {
        // Clicks without a valid adapter position are ignored.
        if (position == RecyclerView.NO_POSITION) return
        val competencies = adapter?.competencies
        val competency = competencies?.get(position)
        val bundle = Bundle().apply {
            // subject_id becomes 0 when the adapter is null.
            val subjectId = competency?.competencyId ?: 0
            val subjectTitle = getString(R.string.change)
            putInt("subject_id", subjectId)
            putString("toolbar_title", subjectTitle)
            putInt("fragment_index", 17)
        }
        // Request code PORTOFOLIO_EDIT_REQUEST_CODE is the one onActivityResult handles to reload the list.
        openScreenForResult(PortofolioToolbarActivity::class.java, bundle, Constant.PORTOFOLIO_EDIT_REQUEST_CODE)
        applySlideTransition()
    }

    override fun onResourcesChanged(resources: ArrayList<CompetencyResource>) {
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, including each return from the detail or edit
        // screen.
        loadPortofolioCompetency()
    }

    override fun onShowAll(position: Int) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // A GET_PORTOFOLIO_COMPETENCY response reported through the view-state listener starts a
        // new first-page request. All other responses are ignored.
        when (response) {
            ViewState.Response.GET_PORTOFOLIO_COMPETENCY -> {
                loadPortofolioCompetency()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code PORTOFOLIO_EDIT_REQUEST_CODE reloads. Every other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    Constant.PORTOFOLIO_EDIT_REQUEST_CODE -> {
                        loadPortofolioCompetency()
                    }
                }
            }
        }
    }
}
