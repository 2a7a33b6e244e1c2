/*
 * Hosts the searchable, filterable institution list. initViews obtains a view model scoped to the
 * activity, starts the first load and requests the filter reference fields. onActivityCreated then
 * focuses search, wires the RecyclerView to the view model's adapter and paging listener, and
 * attaches the filter, refresh, search and response listeners. Each of those listeners works
 * through this fragment's viewModel, viewDataBinding and isLoadingMore. Results arrive on
 * responseLiveData and are applied by ResponseObserver, and onDestroyView detaches the adapter
 * because it lives in the view model.
 */
package institution.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.SearchToolbarBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.ui.partner.PartnerActivity
import mu.sekolah.android.widget.ViewState
import unnamed.SearchResetListener

class InstitutionListFragment : BaseFragment<InstitutionListViewModel, SearchToolbarBinding>(),
    ViewState.ViewStateListener, ItemClickListener {

    /**
     * InfiniteScrollListener sets this true when a page request starts, and RefreshRunnable resets
     * it to false once that page is appended. InfiniteScrollListener also reports it from
     * isLastPage.
     */
    var isLoadingMore: Boolean = false

    override fun initViews() {
        // Scoping to the activity keeps the list, adapter and paging state across view recreation.
        // The factory ignores modelClass and always builds an InstitutionListViewModel from the
        // fragment's repository.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return InstitutionListViewModel(repository) as T
            }
        }).get(InstitutionListViewModel::class.java)

        viewStateType = ViewState.ViewStateType.VERTICAL

        viewModel.loadInstitutions()

        val filterCallback = FilterTypeCallback(
            viewModel,
            viewModel.disposables,
            viewModel.stateLiveData,
            ViewState.Response.GET_LIST_TYPE
        )
        // FilterTypeCallback fills viewModel.filterOptions and the filter adapter from this
        // response.
        viewModel.repository.getReferenceField().subscribe(filterCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // focus the search field and bring up the keyboard
        val currentActivity = activity!!
        val searchInput = viewDataBinding.searchInput
        if (searchInput.requestFocus()) {
            val inputMethodManager =
                currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If showSoftInput reports that the keyboard was not shown, the window's soft input
            // mode is set to ask for it to be visible.
            if (!inputMethodManager.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)) {
                currentActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }

        // The same manager is passed twice to InfiniteScrollListener: once to its base class and
        // once for finding the last visible row.
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding.filterBinding.recyclerView.run {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = viewModel.adapter
            addOnScrollListener(
                InfiniteScrollListener(this, layoutManager, this@InstitutionListFragment, layoutManager)
            )
        }

        viewDataBinding.titleText.text = "Lembaga"

        viewModel.adapter.clickListener = this

        viewDataBinding.emptyText.setOnClickListener(FilterClickListener(this))

        viewDataBinding.viewModel = PlaceholderListener()

        viewDataBinding.refreshLayout.setOnRefreshListener(RefreshListener(this))

        viewDataBinding.clearIcon.setOnClickListener(SearchResetListener(0, this))
        viewDataBinding.searchInput.addTextChangedListener(SearchTextWatcher(fragment = this))
        viewDataBinding.closeIcon.setOnClickListener(SearchResetListener(1, this))

        viewDataBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(fragment = this))

        // Observing against the view lifecycle stops responses from reaching a destroyed view.
        // ResponseObserver acts only on GET_INSTITUTIONS and LOAD_MORE_INSTITUTIONS.
        viewModel.responseLiveData.observe(viewLifecycleOwner, ResponseObserver<ViewState.Response>(fragment = this))
    }


    override fun getContentView(): View {
        return viewDataBinding.headerLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_institution
    }

    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    /**
     * Any response reported through the view state triggers a fresh load of the list.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        viewModel.loadInstitutions()
    }

    override fun onStateMessage(message: String, response: ViewState.Response) {
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding {
        return viewDataBinding.toolbarInclude
    }

    override fun onDestroyView() {
        // The adapter outlives this view inside the view model. Clearing it from the RecyclerView
        // and removing this fragment as its click listener keeps it from referencing a destroyed
        // view.
        viewDataBinding.filterBinding.recyclerView.adapter = null
        viewModel.adapter.clickListener = null
        super.onDestroyView()
    }

    override fun onItemClick(view: View, position: Int) {
        // The position indexes institutionList directly. Loader rows never reach here, because
        // only InstitutionViewHolder rows get a click listener.
        val item = viewModel.adapter.institutionList[position]

        val bundle = Bundle().apply {
            putInt("fragment_index", 27)
            putString("institution_id", item.id.toString())
        }
        openScreen(PartnerActivity::class.java,bundle)
    }

    // empty handler object handed to the layout binding
    inner class PlaceholderListener { @JvmField val fragment = this@InstitutionListFragment }
}
