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
import mu.sekolah.android.widget.ViewState
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z
import y0.b.x.a.a

/**
 * Lists portfolio subjects for viewModel.profileId, with pull-to-refresh, paging through nextUrl,
 * and links to the detail and edit screens.
 */
class SubjectListFragment : BaseFragment<PortofolioViewModel, SwipeRefreshIncludeBinding>(),
        ViewState.ViewStateListener, SwipeRefreshLayout.h, ChildListener {

    var adapter: SubjectAdapter? = null
    var isLoading = false
    var isEditMode = false

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)
        k1()!!
        val linearLayoutManager = LinearLayoutManager(1, false)
        adapter = SubjectAdapter(k1()!!).apply {
            childListener = this@SubjectListFragment
            // showAll is copied once here, so later changes to isEditMode do not reach the
            // adapter.
            showAll = isEditMode
        }
        mViewDataBinding.swipeRefreshLayout.setOnRefreshListener(this)
        mViewDataBinding.listLayout.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = this@SubjectListFragment.adapter
            addOnScrollListener(LoadMoreListener(this, linearLayoutManager, this@SubjectListFragment, linearLayoutManager))
        }
        viewModel.responseLiveData.e(y1(), PortofolioSubjectObserver(this))
    }

    /**
     * Reports the last page when nextUrl is empty and reports busy while fragment.isLoading is
     * true. The next page is requested only when the last visible position is the adapter's final
     * item.
     */
    private class LoadMoreListener(
        recyclerView: RecyclerView,
        manager: LinearLayoutManager,
        private val fragment: SubjectListFragment,
        private val lastVisibleManager: LinearLayoutManager
    ) : LoadMoreScrollListener(manager) {
        private val mRecyclerView = recyclerView
        override fun isLastPage() = fragment.viewModel.nextUrl.isEmpty()
        override fun isLoading() = fragment.isLoading
        override fun loadMoreItems() {
            val lastVisibleItem = lastVisibleManager.q1()
            if (lastVisibleItem == mRecyclerView.adapter!!.q() - 1) {
                if (fragment.isActivityReady()) {
                    // Set before the request so further scrolling does not start a second page.
                    // PortofolioSubjectObserver clears it when a page arrives.
                    fragment.isLoading = true
                    fragment.viewModel.loadingState.i(fragment.y1())
                    val model = fragment.viewModel
                    val observer = SubjectPageCallback(model, model.errorState, model.loadingState,
                            ViewState.Response.LOAD_MORE_PORTOFOLIO_SUBJECT)
                    val repository = model.repository
                    val nextUrl = model.nextUrl
                    val token = repository.preferences.getString("userToken", "")
                    repository.api.loadMorePortofolioSubject(token!!, nextUrl)
                            .subscribeOn(y0.b.f0.a.b)
                            .observeOn(a.a())
                            .subscribe(observer)
                }
            }
        }
    }

    /**
     * Always restarts at page 1 with 6 items. While isLoading is true, load-more requests are
     * blocked. A null profileId is sent as 0.
     */
    fun loadSubjects() {
        if (isActivityReady()) {
            isLoading = true
            observeViewState(mViewDataBinding.swipeRefreshLayout, mViewDataBinding.listInclude, this@SubjectListFragment)
            val model = viewModel
            val institutionId = viewModel.profileId.d() ?: 0
            val observer = SubjectListObserver(model, model.errorState, model.loadingState,
                    ViewState.Response.GET_PORTOFOLIO_SUBJECT)
            val repository = model.repository
            val token = repository.preferences.getString("userToken", "")
            repository.api.getPortofolioSubject(token!!, institutionId, 1, 6)
                    .subscribeOn(y0.b.f0.a.b)
                    .observeOn(a.a())
                    .subscribe(observer)
        }
    }

    /**
     * 107 is the request code used by onChildViewClick, so a successful edit reloads the list.
     * Other results and cancellations are ignored.
     */
    override fun G1(requestCode: Int, resultCode: Int, data: Intent?) {
        super.G1(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                107 -> {
                    loadSubjects()
                }
                else -> {
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_portofolio_subject

    override fun getContentView() = mViewDataBinding.swipeRefreshLayout

    override fun Q() {
        loadSubjects()
    }

    override fun getStateBinding() = mViewDataBinding.listInclude

    override fun e2() {
        J = true
        loadSubjects()
    }

    override fun getInitialViewState() = this

    override fun onResourcesChanged(subjectResources: ArrayList<SubjectResource>) {
    }

    override fun onStateMessage(message: String?, state: ViewState.Response) {
    }

    override fun onShowAllChanged(checkedState: Int) {
    }

    override fun onChildViewClick(view: View, position: Int) {
        // The position indexes adapter.subjects directly. With no adapter, "subject_id" is sent as
        // 0.
        val subject = adapter?.subjects?.get(position)
        val args = Bundle().apply {
            putInt("subject_id", subject?.subjectId ?: 0)
            putString("toolbar_title", w1(R.string.change))
            putInt("fragment_index", 14)
        }
        openScreenForResult(PortofolioToolbarActivity::class.java, args, 107)
        applySlideTransition()
    }

    override fun onChildClick(subjectResource: SubjectResource, subject: Subject?, position: Int) {
        val args = Bundle().apply {
            // Missing ids fall back to 0, and a missing subject name falls back to the portfolio
            // title.
            val resourceId = subjectResource.resourceId?.toInt() ?: 0
            val subjectId = subject?.subjectId ?: 0
            val title = subject?.subjectName ?: w1(R.string.portofolio)
            putInt("fragment_index", 13)
            putBoolean("portofolio_edit_mode", isEditMode)
            putInt("resource_id", resourceId)
            putString("toolbar_title", title)
            putInt("subject_id", subjectId)
            putInt("institution_id", viewModel.profileId.d() ?: 0)
        }
        openScreen(PortofolioToolbarActivity::class.java, args)
        applySlideTransition()
    }

    override fun onChildCheckedChanged(subjectResource: SubjectResource, position: Int, checkedState: Boolean) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // This matches on ordinal, so it depends on the declaration order of ViewState.Response.
        when (response.ordinal) {
            27 ->
                loadSubjects()
            else -> {
            }
        }
    }

    override fun initViews() {
        val activity = p2()
        val factory: y = object : y {
            override fun <T : x> a(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PortofolioViewModel(getRepository()) as T
            }
        }
        // Reuses the activity-scoped view model or creates it through the factory
        val store = activity.K0()
        // Uses the same key scheme as SubjectEditFragment, so within one store both fragments
        // share one PortofolioViewModel.
        val canonicalName = PortofolioViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.a[key]
        if (!PortofolioViewModel::class.java.isInstance(model)) {
            model = if (factory is z) factory.b(key, PortofolioViewModel::class.java)
            else factory.a(PortofolioViewModel::class.java)
            store.a.put(key, model)?.a()
        }
        viewModel = model as PortofolioViewModel
        // isEditMode stays false unless the argument is present.
        if (q2().containsKey("portofolio_edit_mode")) {
            isEditMode = q2().getBoolean("portofolio_edit_mode")
        }
    }

    override fun onDestroyHook() {
    }

    override fun R1() {
        super.R1()
    }

}
