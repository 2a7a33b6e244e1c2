/*
 * Shows purchase history with pull-to-refresh and paged loading, sharing HistoryViewModel logic
 * with PaymentHistoryFragment. initViews creates the view model through a factory that uses the
 * repository. onActivityCreated wires the adapter, spacing, scroll listener and
 * PurchaseResponseObserver, then requests the first page. When the last row is visible and nextUrl
 * is non-empty, the scroll listener sets isLoadingMore and calls loadMoreHistories;
 * DeferredListUpdateTask later applies that page and clears the flag. Resume, swipe refresh and
 * onResponseReceived each reload the first page.
 */
package app.history.purchase

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.databinding.ViewStateBinding
import app.pin.LoadMoreScrollListener
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.MarginItemDecoration
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState

class PurchaseHistoryFragment : BaseFragment<HistoryViewModel, RefreshListBinding>(), ViewState.ViewStateListener,
        ItemClickListener {
    /**
     * Set to true when a further page is requested and reset by DeferredListUpdateTask; the scroll
     * listener's isLastPage returns it.
     */
    var isLoadingMore = false
    override fun getLayoutId(): Int = R.layout.fragment_history_v2

    override fun getContentView(): View = mViewDataBinding.rvList

    override fun getStateBinding(): ViewStateBinding = mViewDataBinding.layoutPlaceholder

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter outlives the view inside the view model, so each new view registers this
        // fragment as its click listener again.
        viewModel.historyAdapter.mItemClickListener = this
        // Retry opens product search for every product type, with route PAYMENT_HISTORY.
        mViewDataBinding.btnRetry.setOnClickListener { view ->
            val data = Bundle()
            data.putSerializable("product_type", Constant.ProductType.ALL)
            data.putString("toolbar_title", getString(R.string.all_program))
            openProductSearch(data, Route.PAYMENT_HISTORY)
        }
        val recyclerView = mViewDataBinding.rvList
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = viewModel.historyAdapter
        // Adds spacing only when the RecyclerView has no decoration yet, so a repeated call does
        // not add a second margin.
        if (recyclerView.itemDecorationCount == 0) {
            // 8dp item spacing
            var margin = 8
            // Converts 8 dp to pixels with the system density; density 3 gives 24 px.
            margin = Math.round(margin * Resources.getSystem().displayMetrics.density)
            recyclerView.addItemDecoration(MarginItemDecoration(margin, MarginItemDecoration.RvType.RV_VERTICAL, true))
        }
        // One layout manager reference is kept for findLastVisibleItemPosition, and the other is
        // handed to LoadMoreScrollListener.
        recyclerView.addOnScrollListener(PurchaseHistoryScrollListener(recyclerView, linearLayoutManager, linearLayoutManager, this))
        // The observer is tied to viewLifecycleOwner, so responses reach it only while the view
        // exists.
        viewModel.responseLiveData.observe(viewLifecycleOwner, PurchaseResponseObserver<Any?>(this))
        // onResume calls loadHistories as well, so a first start issues two requests.
        viewModel.loadHistories()
    }

    override fun initViews() {
        val viewModelProvider = ViewModelProvider(this, object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass; the unchecked cast is valid only for the
                // HistoryViewModel requested next.
                return HistoryViewModel(repository) as T
            }
        })
        viewModel = viewModelProvider.get(HistoryViewModel::class.java)
    }

    override fun onDestroyHook() {}
    override fun onDestroyView() {
        // Detaching the adapter, which is held by the longer-lived view model, lets the destroyed
        // RecyclerView be released.
        mViewDataBinding.rvList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewDataBinding.srSearch.setOnRefreshListener(PurchaseRefreshListener(this))
    }

    /**
     * Any state response triggers a reload of the first page.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        viewModel.loadHistories()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadHistories()
    }

    override fun onItemClick(v: View, position: Int) {
        val data = Bundle()
        // position indexes the adapter's historyList, and history.id!! throws when the id is null.
        val history = viewModel.historyAdapter.historyList[position]
        data.putString("toolbar_title", getString(R.string.history_purchase))
        data.putInt("fragment_history", history.id!!)
        // This fragment passes 50, while PaymentHistoryFragment passes 38.
        data.putInt("fragment_index", 50)
        openScreen(PaymentActivity::class.java, data)
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
    }

    /**
     * isLoading reports true whenever nextUrl is empty, and isLastPage reports a pending page
     * request; both answers go to LoadMoreScrollListener.
     */
    private class PurchaseHistoryScrollListener(private val recyclerView: RecyclerView, private val linearLayoutManager: LinearLayoutManager,
                                                linearLayoutManager1: LinearLayoutManager, private val fragment: PurchaseHistoryFragment)
        : LoadMoreScrollListener(linearLayoutManager1) {
        override fun isLoading(): Boolean {
            return TextUtils.isEmpty(fragment.viewModel.nextUrl)
        }

        override fun isLastPage(): Boolean {
            return fragment.isLoadingMore
        }

        override fun loadMoreItems() {
            // This holds the last visible position; with 15 rows, a value of 14 meets the check
            // below.
            val totalCount = linearLayoutManager.findLastVisibleItemPosition()
            // Request the next page only once the last item is visible
            if (totalCount == recyclerView.adapter!!.itemCount - 1) {
                // Observers that the fragment registered on stateLiveData are removed here; those
                // of its view lifecycle are removed just before the request.
                fragment.viewModel.stateLiveData.removeObservers(fragment)
                if (fragment.isActivityReady()) {
                    if (!TextUtils.isEmpty(fragment.viewModel.nextUrl)) {
                        // Raised before the request, so isLastPage stays true until
                        // DeferredListUpdateTask lowers it.
                        fragment.isLoadingMore = true
                        fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
                        fragment.viewModel.loadMoreHistories(fragment.viewModel.nextUrl)
                    }
                }
            }
        }
    }
}
