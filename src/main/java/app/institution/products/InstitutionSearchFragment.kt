/*
 * Shows one institution's programs in a two-column grid, with a search bar, pull-to-refresh and a
 * collapsing app bar. initViews takes the InstitutionProductViewModel from the activity scope and
 * copies the "institution_id" argument into it. onActivityCreated then wires the grid, the
 * observers and the search bar, and starts loadInstitutionDetail. The companion functions take the
 * fragment as a parameter: setSearchWord stores a query on the view model, searchPrograms runs it,
 * and updateEmptyState redraws the grid and the empty message from the view model's products and
 * nextUrl. The view model belongs to the activity, so its query, filters and results outlive this
 * fragment's view.
 */
package app.institution.products

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.FragmentInstitutionBinding
import app.databinding.LoadingErrorShimmerBinding
import app.product.list2.ProductListAdapter
import app.ui.callbacks.ItemClickListener
import com.google.android.material.appbar.AppBarLayout
import app.util.getUserProfile
import app.util.setVisible
import app.extensions.setupSearch as setupSearchBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.listener.AppBarStateChangeListener
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.partner.institution.institutiondetail.InstitutionSearchWordAction
import mu.sekolah.android.ui.partner.institution.institutiondetail.InstitutionSearchAction
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState

class InstitutionSearchFragment :
    BaseFragment<InstitutionProductViewModel, FragmentInstitutionBinding>(),
    ViewState.ViewStateListener,
    ItemClickListener
{
    var hasSearched = false

    var hasLoaded = false

    // onItemClick looks up the tapped product in this adapter's products list by position, so that
    // list must hold what the grid shows.
    var productAdapter = ProductListAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // rather than when the fragment is.
        viewModel.responseLiveData.observe(viewLifecycleOwner, InstitutionResponseObserver(this))
        // The grid has two spans per row, scrolls vertically and is not reversed.
        val gridLayoutManager = GridLayoutManager(
            activity,
            2,
            RecyclerView.VERTICAL,
            false
        )
        mViewDataBinding.includedFilter.recyclerView.apply {
            setHasFixedSize(true)
            adapter = productAdapter
            layoutManager = gridLayoutManager
            addOnScrollListener(
                LoadMoreScrollListener(
                    this,
                    gridLayoutManager,
                    this@InstitutionSearchFragment,
                    gridLayoutManager
                )
            )
        }
        // Taps on grid items come back to onItemClick below.
        productAdapter.itemClickListener = this
        // The binding variable named viewModel receives a BackPressCallback, not the
        // InstitutionProductViewModel.
        mViewDataBinding.viewModel = BackPressCallback()
        mViewDataBinding.srSearch.setOnRefreshListener(RefreshListener(this))
        mViewDataBinding.layoutSearch.setupSearchBar(
            requireActivity(),
            getString(R.string.search_institution_program),
            InstitutionSearchWordAction(this),
            InstitutionSearchAction(this)
        )
        // onResponseReceived calls this same load again.
        viewModel.loadInstitutionDetail()
    }

    override fun onItemClick(
        view: View,
        position: Int
    )
    {
        val product = productAdapter.products[position]

        // isEnrolled may be null. Comparing with true sends null, like false, to ProgramActivity.
        if (product.isEnrolled == true)
        {
            // With no stored profile, userId is null and toString passes the text "null" on to
            // openProgram.
            val userId = sharedPreferences.getUserProfile()?.id

            openProgram(product.id.toString(), userId.toString())
        }
        else
        {
            val params = Bundle()
            // ProgramActivity receives the product id as a string under "program_id".
            params.putString("program_id", product.id.toString())
            openScreen(
                ProgramActivity::class.java,
                params
            )
        }
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding
    {
        return mViewDataBinding.includedFooter
    }

    override fun getContentView(): View
    {
        return mViewDataBinding.coordinatorLayout
    }

    override fun onStateMessage(
        message: String?,
        response: ViewState.Response
    )
    {
        // State messages are ignored here.
        return
    }

    override fun getInitialViewState(): ViewState.ViewStateListener
    {
        return this
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    )
    {
        mViewDataBinding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener()
        {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateChangeListener.State
            )
            {
                // The toolbar and its title show for the second state and hide for the first
                when (state.ordinal)
                {
                    // The states are matched by ordinal. Any state other than these two leaves the
                    // toolbar as it is.
                    AppBarStateChangeListener.State.EXPANDED.ordinal ->
                    {
                        mViewDataBinding.toolbar.setVisible(false)
                        mViewDataBinding.tvToolbarTitle.setVisible(false)
                    }
                    AppBarStateChangeListener.State.COLLAPSED.ordinal ->
                    {
                        mViewDataBinding.toolbar.setVisible(true)
                        mViewDataBinding.tvToolbarTitle.setVisible(true)
                    }
                }
            }
        })
    }

    override fun onResponseReceived(response: ViewState.Response)
    {
        // Every response reaching this callback reloads the institution detail, whatever its type.
        viewModel.loadInstitutionDetail()
    }

    override fun initViews()
    {
        viewStateType = ViewState.ViewStateType.INSTITUTION

        // A factory is needed because the view model's constructor takes the repository. Scoping
        // to the activity returns the same instance to every caller in that activity.
        val factory = object : ViewModelProvider.Factory
        {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InstitutionProductViewModel(repository) as T
        }
        viewModel = ViewModelProvider(requireActivity(), factory).get(InstitutionProductViewModel::class.java)

        // Without the argument, institutionId keeps whatever the shared view model already held. A
        // null value still becomes the text "null" through toString.
        if (requireArguments().containsKey("institution_id"))
        {
            viewModel.institutionId = requireArguments().getString("institution_id").toString()
        }
    }

    override fun onDestroyHook()
    {
    }

    override fun getLayoutId(): Int
    {
        return R.layout.fragment_institution
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    inner class BackPressCallback
    {
        @JvmField
        val searchFragment = this@InstitutionSearchFragment

        fun handleBackPress()
        {
            // When "endpoint" was passed, MainActivity is started as a new task first. The current
            // activity finishes in both cases.
            if (requireArguments().containsKey("endpoint"))
            {
                startActivityNewTask(
                    MainActivity::class.java,
                    Bundle()
                )
            }

            requireActivity().finish()
        }
    }

    companion object
    {
        fun searchPrograms(fragment: InstitutionSearchFragment)
        {
            fragment.run {
                // Observers this view registered on stateLiveData are dropped before the request;
                // the ProductListObserver built below posts to that same stateLiveData.
                viewModel.stateLiveData.removeObservers(viewLifecycleOwner)
                val observer = ProductListObserver(
                    viewModel,
                    viewModel.disposables,
                    viewModel.stateLiveData,
                    ViewState.Response.SEARCH_INSTITUTION_PRODUCT)
                // A query of "." or ".." reloads the full product list instead of searching, so
                // the observer built above goes unused on that branch.
                when (viewModel.searchQuery)
                {
                    ".", ".." ->
                    {
                        viewModel.loadInstitutionProducts()
                    }
                    else ->
                    {
                        // The search is scoped by institution, year level and subject. It runs on
                        // the io scheduler, and the result is delivered on the main thread.
                        viewModel.repository.apiObserver.searchInstitutionProgram(
                            viewModel.repository.getToken(),
                            viewModel.institutionId,
                            viewModel.selectedYearLevel,
                            viewModel.selectedSubject,
                            viewModel.searchQuery,
                            Route.INSTITUTIONS.value, "android")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer)
                    }
                }
            }
        }

        // This only stores the word; nothing is searched until searchPrograms runs.
        fun setSearchWord(fragment: InstitutionSearchFragment, searchWord: String) =
            with(fragment.viewModel) {
                searchQuery = searchWord
            }

        fun updateEmptyState(fragment: InstitutionSearchFragment)
        {
            // The placeholders show while a next page remains, as on the load-more branch.
            fragment.productAdapter.setProducts(
                fragment.viewModel.products,
                false,
                !TextUtils.isEmpty(fragment.viewModel.nextUrl))
            // Stops the pull-to-refresh spinner, whichever path brought the data here.
            fragment.mViewDataBinding.srSearch.setRefreshing(false)
            // A null products list also counts as empty.
            val showEmpty = fragment.viewModel.products.isNullOrEmpty()

            // With an empty search field the plain not-found text is used. Otherwise the message
            // reads: the program text, the query in quotes, then the not-found text.
            val emptyMessage =
                when (TextUtils.isEmpty(fragment.mViewDataBinding.layoutSearch.etSearch.text))
                {
                    true -> SpannableStringBuilder().append(fragment.getString(R.string.program_not_found))
                    false -> SpannableStringBuilder()
                        .append(fragment.getString(R.string.program))
                        .let {
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            // Example: if the program text is 7 chars and the query is abc, the
                            // bold span covers 7 up to the end of ` "abc" `, so the quoted query
                            // and its spaces are bold.
                            val textSize = it.length
                            it.append(" \"${fragment.mViewDataBinding.layoutSearch.etSearch.text}\" ")
                            it.setSpan(
                                boldSpan,
                                textSize,
                                it.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            // Because the span's end is exclusive, this appended text is not bold.
                            it.append(fragment.getString(R.string.not_found))
                        }
                }
            fragment.mViewDataBinding.containerEmptyList.containerEmpty.setVisible(showEmpty)
            fragment.mViewDataBinding.containerEmptyList.tvDescription.text = emptyMessage
        }
    }
}
