/*
 * Shows a swipe-refreshable, paginated list of portfolio subjects for the profile held in the
 * shared PortofolioViewModel. loadSubjects fetches the first page on resume, on pull-to-refresh,
 * after a successful edit result and when a GET_PORTOFOLIO_SUBJECT response arrives.
 * LoadMoreListener fetches from subjectNextUrl once the last item is visible. Both requests set
 * the isLoading flag, which PortofolioSubjectObserver clears when it fills the adapter. The
 * adapter's onChildViewClick opens the edit screen for a result, and onChildClick opens
 * PortofolioToolbarActivity for one resource.
 */
package portfolio.adapter

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SwipeRefreshIncludeBinding
import app.base.BaseFragment
import app.portfolio.content.PortofolioViewModel
import app.portfolio.content.SubjectListObserver
import app.portfolio.content.SubjectPageCallback
import app.pin.LoadMoreScrollListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectResource
import mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubjectListFragment : BaseFragment<PortofolioViewModel, SwipeRefreshIncludeBinding>(),
        ViewState.ViewStateListener, SwipeRefreshLayout.OnRefreshListener, ChildListener {

    /**
     * Created in onActivityCreated. PortofolioSubjectObserver reaches it through a safe call, so
     * list updates before then are skipped.
     */
    var adapter: SubjectAdapter? = null
    /**
     * True while a first-page or next-page request is in flight. LoadMoreListener does not page
     * while it is set, and PortofolioSubjectObserver clears it on either response.
     */
    var isLoading = false
    /**
     * Set from arguments in initViews, copied to the adapter's showAll and forwarded by
     * onChildClick.
     */
    var isEditMode = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        context!!
        // Orientation 1 is vertical and not reversed. This one manager is the layout manager and
        // is passed to LoadMoreListener for both of its manager parameters.
        val linearLayoutManager = LinearLayoutManager(context!!, 1, false)
        adapter = SubjectAdapter(context!!).apply {
            childListener = this@SubjectListFragment
            showAll = isEditMode
        }
        mViewDataBinding.swipeRefreshLayout.setOnRefreshListener(this)
        mViewDataBinding.listLayout.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = this@SubjectListFragment.adapter
            addOnScrollListener(LoadMoreListener(this, linearLayoutManager, this@SubjectListFragment, linearLayoutManager))
        }
        // Responses reach the list through PortofolioSubjectObserver. No load starts here;
        // onResume starts it.
        viewModel.responseLiveData.observe(viewLifecycleOwner, PortofolioSubjectObserver(this))
    }

    /**
     * Paging scroll listener. isLastPage is true once subjectNextUrl is empty, and isLoading
     * mirrors the fragment flag. loadMoreItems fetches only when the last visible position is the
     * adapter's final item; for example, with 13 items that is only at position 12.
     */
    private class LoadMoreListener(
        recyclerView: RecyclerView,
        manager: LinearLayoutManager,
        private val fragment: SubjectListFragment,
        private val lastVisibleManager: LinearLayoutManager
    ) : LoadMoreScrollListener(manager) {
        private val mRecyclerView = recyclerView
        override fun isLastPage() = fragment.viewModel.subjectNextUrl.isEmpty()
        override fun isLoading() = fragment.isLoading
        override fun loadMoreItems() {
            val lastVisibleItem = lastVisibleManager.findLastVisibleItemPosition()
            if (lastVisibleItem == mRecyclerView.adapter!!.itemCount - 1) {
                if (fragment.isActivityReady()) {
                    // Set before the request so further scroll callbacks do not start a second
                    // page load.
                    fragment.isLoading = true
                    // Detaches this view lifecycle's stateLiveData observers before the page
                    // request, whose callback reports to stateLiveData tagged
                    // LOAD_MORE_PORTOFOLIO_SUBJECT. loadSubjects calls observeViewState again on
                    // the next full load.
                    fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
                    val model = fragment.viewModel
                    val observer = SubjectPageCallback(model, model.disposables, model.stateLiveData,
                            ViewState.Response.LOAD_MORE_PORTOFOLIO_SUBJECT)
                    val repository = model.repository
                    val nextUrl = model.subjectNextUrl
                    val token = repository.preferences.getString("userToken", "")
                    // Requests the stored next-page URL as given, with the token from the
                    // userToken preference.
                    repository.api.loadMorePortofolioSubject(token!!, nextUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer)
                }
            }
        }
    }

    /**
     * Reloads from the first page. A missing profileId becomes 0. The result arrives on the main
     * thread at SubjectListObserver, tagged GET_PORTOFOLIO_SUBJECT.
     */
    fun loadSubjects() {
        if (isActivityReady()) {
            isLoading = true
            // State observation is attached again on every full load, after LoadMoreListener may
            // have removed stateLiveData observers.
            observeViewState(mViewDataBinding.swipeRefreshLayout, mViewDataBinding.listInclude, this@SubjectListFragment)
            val model = viewModel
            val institutionId = viewModel.profileId.value ?: 0
            val observer = SubjectListObserver(model, model.disposables, model.stateLiveData,
                    ViewState.Response.GET_PORTOFOLIO_SUBJECT)
            val repository = model.repository
            val token = repository.preferences.getString("userToken", "")
            repository.api.getPortofolioSubject(token!!, institutionId, 1, 6)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    /**
     * PORTOFOLIO_EDIT_REQUEST_CODE is the request code used by onChildViewClick, so a successful edit reloads the list.
     * Other results and cancellations are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Constant.PORTOFOLIO_EDIT_REQUEST_CODE -> {
                    loadSubjects()
                }
                else -> {
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_portofolio_subject

    override fun getContentView() = mViewDataBinding.swipeRefreshLayout

    override fun onRefresh() {
        loadSubjects()
    }

    override fun getStateBinding() = mViewDataBinding.listInclude

    override fun onResume() {
        super.onResume()
        // Every resume reloads the list, including the first display and the return from any
        // opened screen.
        loadSubjects()
    }

    override fun getInitialViewState() = this

    override fun onResourcesChanged(subjectResources: ArrayList<SubjectResource>) {
    }

    override fun onStateMessage(message: String?, state: ViewState.Response) {
    }

    override fun onShowAllChanged(checkedState: Int) {
    }

    /**
     * NO_POSITION is ignored. Otherwise the subject at that adapter position is opened in
     * PortofolioToolbarActivity with fragment_index 14. Its subject id falls back to 0 when the
     * adapter or the id is null.
     */
    override fun onChildViewClick(view: View, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val subject = adapter?.subjects?.get(position)
        val args = Bundle().apply {
            putInt("subject_id", subject?.subjectId ?: 0)
            putString("toolbar_title", getString(R.string.change))
            putInt("fragment_index", 14)
        }
        openScreenForResult(PortofolioToolbarActivity::class.java, args, Constant.PORTOFOLIO_EDIT_REQUEST_CODE)
        applySlideTransition()
    }

    /**
     * A null resource id becomes 0 after toInt. The toolbar title falls back to the generic
     * portfolio string when no subject is given. The current edit mode and profile id are passed
     * along.
     */
    override fun onChildClick(subjectResource: SubjectResource, subject: Subject?, position: Int) {
        val args = Bundle().apply {
            val resourceId = subjectResource.resourceId?.toInt() ?: 0
            val subjectId = subject?.subjectId ?: 0
            val title = subject?.subjectName ?: getString(R.string.portofolio)
            putInt("fragment_index", 13)
            putBoolean("portofolio_edit_mode", isEditMode)
            putInt("resource_id", resourceId)
            putString("toolbar_title", title)
            putInt("subject_id", subjectId)
            putInt("institution_id", viewModel.profileId.value ?: 0)
        }
        openScreen(PortofolioToolbarActivity::class.java, args)
        applySlideTransition()
    }

    override fun onChildCheckedChanged(subjectResource: SubjectResource, position: Int, checkedState: Boolean) {
    }

    /**
     * Only GET_PORTOFOLIO_SUBJECT starts another first-page load; other responses are ignored.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        when (response.ordinal) {
            ViewState.Response.GET_PORTOFOLIO_SUBJECT.ordinal ->
                loadSubjects()
            else -> {
            }
        }
    }

    /**
     * The factory runs only when the activity's store has no PortofolioViewModel yet.
     */
    override fun initViews() {
        val activity = requireActivity()
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PortofolioViewModel(repository) as T
            }
        }
        // Reuses the activity-scoped view model or creates it through the factory
        // Uses the same key scheme as SubjectEditFragment, so within one store both fragments
        // share one PortofolioViewModel.
        viewModel = ViewModelProvider(activity, factory).get(PortofolioViewModel::class.java)
        // requireArguments throws IllegalStateException when no arguments were set. isEditMode
        // stays false unless the key is present.
        if (requireArguments().containsKey("portofolio_edit_mode")) {
            isEditMode = requireArguments().getBoolean("portofolio_edit_mode")
        }
    }

    override fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
