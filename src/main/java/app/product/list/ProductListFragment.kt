/*
 * Lists the products of one type. initViews creates the view model and sets its type from the
 * arguments, onActivityCreated wires the adapter, pull-to-refresh, empty state and scroll paging,
 * and fetchProducts requests the owned products on every resume. Results pass through
 * ProgramListObserver or LoadMoreObserver into the view model, which posts a response code on
 * responseLiveData for SearchStateObserver. The nested scroll listener shares isLoadingMore and
 * viewModel.nextUrl with the fragment to decide when to page. Because type is lateinit, initViews
 * must set it before anything reads it.
 */
package app.product.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentProductListBinding
import app.pin.LoadMoreScrollListener
import app.ui.callbacks.ItemClickListener
import app.ui.callbacks.ViewHolderListener
import app.util.getUserProfile
import app.util.isLoggedIn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState.Response
import mu.sekolah.android.widget.ViewState.ViewStateListener
import mu.sekolah.android.widget.ViewState.ViewStateType

class ProductListFragment : BaseFragment<ProductListViewModel, FragmentProductListBinding>(),
        ItemClickListener, ViewHolderListener, ViewStateListener {

    /**
     * onItemClick reads adapter.productList by the clicked position, so this list must match the
     * rows on screen.
     */
    var adapter: ProgramListAdapter = ProgramListAdapter()
    /**
     * Becomes true when a next-page request starts and is read by the scroll listener's
     * isLastPage.
     */
    var isLoadingMore = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A refresh reruns the saved search query, or calls fetchProducts when there is none.
        mViewDataBinding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        adapter.itemClickListener = this
        adapter.bindListener = this
        val linearLayoutManager = LinearLayoutManager(activity)

        with(mViewDataBinding.layoutProductList.recyclerView) {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = this@ProductListFragment.adapter
            // The same layout manager is passed twice: once to the base scroll listener and once
            // kept for finding the last visible item.
            addOnScrollListener(EndlessScrollListener(this, linearLayoutManager, this@ProductListFragment, linearLayoutManager))
        }

        val emptyState = EmptyStateModel().apply {
            title = getString(R.string.no_program_yet)
            description = getString(R.string.no_program_desc)
            labelButton = getString(R.string.look_program)
            background = R.drawable.bg_empty_program
        }

        mViewDataBinding.emptyState.emptyState = emptyState
        // The button's target depends on viewModel.type; see ProductTypeClickListener.
        mViewDataBinding.emptyState.button.setOnClickListener(ProductTypeClickListener(this))
        mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, SearchStateObserver(this))
    }

    override fun getContentView(): View {
        return mViewDataBinding.searchBar
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding {
        return mViewDataBinding.errorBinding
    }

    override fun onItemClick(view: View, position: Int) {
        // activity!! throws if the fragment is detached; the keyboard is hidden before any
        // navigation.
        val fragmentActivity = activity!!
        val inputMethodManager = fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(fragmentActivity.window.decorView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        val product = adapter.productList[position]
        // isEnrolled is nullable: only true opens the program directly, while false or null opens
        // ProgramActivity with the product id under program_id.
        if (product.isEnrolled == true) {
            val userProfile = sharedPreferences.getUserProfile()
            // With no stored profile, userProfile?.id.toString() yields the text "null".
            openProgram(product.id.toString(), userProfile?.id.toString())
        } else {
            val bundle = Bundle().apply {
                putString("program_id", product.id.toString())
            }
            openScreen(ProgramActivity::class.java, bundle)
        }
    }

    override fun onViewHolderBound(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ProgramListAdapter.ProgramViewHolder -> {
            }
        }
    }

    override fun onStateMessage(string: String?, response: Response) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewStateType = ViewStateType.VERTICAL
    }

    override fun onResume() {
        super.onResume()
        // Every resume triggers a fresh fetch, so coming back from a program screen reloads the
        // list.
        fetchProducts()
    }

    override fun getInitialViewState(): ViewStateListener = this

    override fun onResponseReceived(response: Response) {
        // Any response delivered to this listener triggers another fetch.
        fetchProducts()
    }

    fun fetchProducts() {
        // Nothing is fetched before the activity is ready or while no user is logged in.
        if (!isActivityReady() || !sharedPreferences.isLoggedIn()) {
            return
        }
        val viewModel = this.viewModel
        val productType = viewModel.type
        // The DEFAULT type has no owned-product request here; the refresh search maps it to ALL
        // instead.
        if (productType == Constant.ProductType.DEFAULT) {
            return
        }
        val observer = ProgramListObserver(viewModel, viewModel.disposables,
                viewModel.stateLiveData, Response.GET_PROGRAMS)
        val repository = viewModel.repository
        // The request uses the lowercased enum name, so ALL is sent as "all".
        val typeName = viewModel.type.name.toLowerCase()
        // token!! throws if getString returns null.
        val token = repository.sharedPreferences.getString("userToken", "")
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // observer may set LiveData values directly.
        repository.api
                .getProductOwned(token!!, typeName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    override fun initViews() {
        // ALL is used when the arguments carry no product_type.
        var type = Constant.ProductType.ALL
        arguments?.apply {
            if (containsKey("product_type")) {
                // The cast throws if product_type holds something other than a ProductType.
                type = getSerializable("product_type") as Constant.ProductType
            }
        }
        // A factory is needed because the view model takes the repository in its constructor; the
        // provider returns the same instance for this fragment across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ProductListViewModel(repository) as T
            }
        }).get(ProductListViewModel::class.java)

        viewModel.type = type
    }

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_product_list

    class EndlessScrollListener(
            private val recyclerView: RecyclerView,
            layoutManager: LinearLayoutManager,
            private val fragment: ProductListFragment,
            private val linearLayoutManager: LinearLayoutManager
    ) : LoadMoreScrollListener(layoutManager) {

        /**
         * Reports loading while nextUrl is empty.
         */
        override fun isLoading(): Boolean {
            return fragment.viewModel.nextUrl == ""
        }

        /**
         * Reports the last page once a load-more request has started.
         */
        override fun isLastPage(): Boolean {
            return fragment.isLoadingMore
        }

        override fun loadMoreItems() {
            val fragment = fragment
            val viewHolderPosition = linearLayoutManager.findLastVisibleItemPosition()
            val adapter = recyclerView.adapter!!
            // Paging only proceeds when the last adapter item is visible; with 20 items, that is
            // position 19.
            if (viewHolderPosition == adapter.itemCount - 1) {
                // Observers registered on stateLiveData with this fragment as owner are removed
                // before the next page is requested.
                fragment.viewModel.stateLiveData.removeObservers(fragment)
                // A next page is requested only when the activity is ready and a next-page URL is
                // stored.
                if (fragment.isActivityReady() && fragment.viewModel.nextUrl != "") {
                    fragment.isLoadingMore = true
                    val viewModel = fragment.viewModel
                    val observer =
                            LoadMoreObserver(viewModel, viewModel.disposables, viewModel.stateLiveData,
                                    Response.LOAD_MORE_PROGRAM)
                    // Unlike fetchProducts, no schedulers are set here, so threading follows
                    // whatever loadMore returns.
                    viewModel.repository.loadMore(viewModel.nextUrl).subscribe(observer)
                }
            }
        }
    }
}
