/*
 * Shows the user's payment history as a paged list with search, date and status filtering, and
 * sorting. One mutable filter held by the fragment drives every full reload. getHistoryList copies
 * the search text into it and asks the view model to load, and the results land in
 * onSucceedGetHistory, or in onSearchOrFilterHistory for a keyboard search, which replace the
 * adapter rows and toggle the empty state. Scrolling to the last row sends a load-more request
 * built straight from the same filter and the view model's nextUrl, and HistoryPageObserver passes
 * its rows to onLoadMoreGetHistory. The filter sheet exists only after the first successful load.
 */
package mu.sekolah.android.ui.payment.history.v3.list

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.databinding.ListBinding
import app.databinding.EmptyStateLayoutBinding as ListFooterBinding
import app.databinding.LoadingErrorShimmerBinding
import app.extensions.bindWithRecyclerViewAdapter
import app.util.setVisible
import app.history.invoice.HistoryPageObserver
import app.history.invoice.HistoryViewModel
import payment.history.filter.HistoryFilterListener
import app.history.invoice.item.HistoryAdapter
import app.history.invoice.item.HistoryClickHandler
import payment.history.list.HistoryListRunnable
import payment.history.list.SearchTextWatcher
import app.ui.filterlist.OnFilterSelectedListener
import app.ui.listeners.InvokeClickListener
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.data.model.v2.History
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.history.v3.filter.BottomSheetFilterFragment
import mu.sekolah.android.ui.searchfilter.sort.V2SortBottomSheet
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class HistoryListFragment : BaseFragment<HistoryViewModel, ListBinding>(),
  ViewState.ViewStateListener,
  SwipeRefreshLayout.OnRefreshListener,
  HistoryClickHandler,
  HistoryFilterListener,
  OnFilterSelectedListener {

  /**
   * Passed to the scroll helper as lastFetchFailed and set to true as soon as the last row becomes
   * visible.
   */
  var reachedEnd = false
  /**
   * Stays null until onSucceedGetHistory creates it, so the filter button does nothing before the
   * first successful load.
   */
  var filterSheet: BottomSheetFilterFragment? = null
  /**
   * Rebuilt on every sort button click, so it always shows the current sortOptions.
   */
  var sortSheet: V2SortBottomSheet? = null
  var historyAdapter = HistoryAdapter()
  /**
   * Single shared query state: the filter sheet, the sort choice, the search box and the load-more
   * body all read or write this one instance.
   */
  var filter = History.Filter()

  /**
   * Runs at construction, so the filter has its default dates before any view or load exists.
   */
  init {
    resetDefaultFilter()
  }

  public override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    mViewDataBinding.bodyBinding.filterButton.setOnClickListener {
      // Hands the sheet the live filter object, so it opens showing the current selection.
      filterSheet?.historyFilter = filter
      filterSheet?.show(childFragmentManager, getString(R.string.empty_string))
    }

    mViewDataBinding.bodyBinding.sortButton.setOnClickListener {
      sortSheet = V2SortBottomSheet()
        .apply {
          arguments = Bundle().apply {
            // These options carry the isSelected flags that onFilterSelected(name) updates, so the
            // sheet marks the chosen sort.
            putParcelableArrayList("filter_sort", this@HistoryListFragment.viewModel.sortOptions)
          }
          resultListener = this@HistoryListFragment
        }

      sortSheet?.show(childFragmentManager, getString(R.string.empty_string))
    }

    historyAdapter.apply { listener = this@HistoryListFragment }
    mViewDataBinding.srSearch.setOnRefreshListener(this)
    mViewDataBinding.recyclerView.bindWithRecyclerViewAdapter(
      context = requireContext(),
      adapter = historyAdapter,
      hasReachedEnd = { TextUtils.isEmpty(viewModel.nextUrl) },
      lastFetchFailed = { reachedEnd },
      listener = { layoutManager, adapter ->
        if ((layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1)) {
          reachedEnd = true

          if (isActivityReady() && !TextUtils.isEmpty(viewModel.nextUrl)) {
            // Clears earlier observers of stateLiveData before a HistoryPageObserver bound to it
            // is built for LOAD_MORE_HISTORY.
            viewModel.stateLiveData.removeObservers(viewLifecycleOwner)

            val historyViewModel = viewModel
            val observer = HistoryPageObserver(
              historyViewModel,
              ::onLoadMoreGetHistory,
              historyViewModel.disposables,
              historyViewModel.stateLiveData,
              ViewState.Response.LOAD_MORE_HISTORY
            )
            val repository = historyViewModel.repository
            val url = historyViewModel.nextUrl
            val token = repository.preferences.getString("userToken", "")
            // The body mirrors the filter. The sort entry maps the field to "desc", so a sort of
            // "created_at" becomes {"created_at":"desc"}. The map is filled after it is inserted,
            // which works because body holds the same reference.
            val body = LinkedHashMap<String, Any?>()
            val sort: HashMap<String?, String> = LinkedHashMap()
            body["start_date"] = filter.startDate
            body["end_date"] = filter.endDate
            body["offset"] = filter.offset
            body["search"] = filter.search
            body["status"] = filter.status
            body["sort"] = sort
            sort[filter.sort] = "desc"

            val json = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
            // The serialized map is sent as the JSON request body to the view model's nextUrl.
            val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
            repository.api.loadMoreHistoryListV3(token!!, url, requestBody)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(observer)
          }
        }
      }
    )

    // Initial empty state, with a button that opens the product search.
    setupEmptyState(false)
    mViewDataBinding.layoutSearch.etSearch.apply { hint = getString(R.string.search_history_payment) }
    mViewDataBinding.layoutSearch.btnClear.setOnClickListener { onSearchCleared() }
    mViewDataBinding.layoutSearch.etSearch.addTextChangedListener(SearchTextWatcher(this))
    mViewDataBinding.layoutSearch.btnSearch.setOnClickListener { getHistoryList() }

    mViewDataBinding.layoutSearch.etSearch.setOnEditorActionListener { _, actionId, _ ->
      when (actionId) {
        EditorInfo.IME_ACTION_SEARCH -> {
          val activity = requireActivity()
          val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          // Hides the soft keyboard before the search runs.
          inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 2)

          // Loads with the filter as it is, without the refresh spinner or getHistoryList's
          // search-text copy. Results go to onSearchOrFilterHistory.
          viewModel.loadHistory(filter, ::onSearchOrFilterHistory)

          return@setOnEditorActionListener true
        }

        else -> return@setOnEditorActionListener false
      }
    }

    // First load as soon as the views are wired.
    getHistoryList()
  }

  /**
   * Only the dates and status are copied from the sheet's result. The sort, search and offset keep
   * their current values.
   */
  override fun onFilterSelected(filter: History.Filter) {
    setupEmptyState(true)
    this@HistoryListFragment.filter.apply {
      startDate = filter.startDate
      endDate = filter.endDate
      status = filter.status
    }

    getHistoryList()
  }

  /**
   * Receives a sort option name. After reloading, only the option whose name matches (ignoring
   * case) stays selected.
   */
  override fun onFilterSelected(name: String) {
    setupEmptyState(true)
    filter.apply {
      sort = name
    }

    getHistoryList()

    viewModel.sortOptions.forEach {
      it.isSelected = it.name.equals(name, ignoreCase = true)
    }
  }

  private fun onLoadMoreGetHistory(
    historyItems: List<History.DataItem>,
  ) {
    // Appends the new page after a 500 ms delay through HistoryListRunnable, while the spinner
    // stops right away.
    view?.postDelayed(HistoryListRunnable(this, historyItems), 500)

    mViewDataBinding.srSearch.isRefreshing = false
  }

  private fun getHistoryList() {
    mViewDataBinding.srSearch.isRefreshing = true
    // Re-reads the search box on every reload, so refresh, filter and sort changes all keep the
    // typed query.
    filter.apply { search = mViewDataBinding.layoutSearch.etSearch.text.toString() }

    viewModel.loadHistory(filter, ::onSucceedGetHistory)
  }

  private fun onSucceedGetHistory(
    historyItems: List<History.DataItem>,
  ) {
    // True only when no status filter is set and nothing came back. For example, a status of ""
    // with zero items hides the search container, while a status filter with zero items keeps it
    // visible.
    val emptyHistory = filter.status.isEmpty() && historyItems.isEmpty()

    // An empty list is submitted too, so the adapter clears the earlier rows.
    historyAdapter
      .submitItems(
        list = ArrayList(historyItems),
        isMoreLoading = false,
        isLoading = historyItems.isNotEmpty() && !TextUtils.isEmpty(viewModel.nextUrl)
      )

    mViewDataBinding.containerSearch.setVisible(!emptyHistory)
    mViewDataBinding.emptyState.containerEmpty.setVisible(historyItems.isNullOrEmpty())
    mViewDataBinding.srSearch.isRefreshing = false

    // Built once, using the view model's filterBundle as it is at that moment, and reused for
    // later filter clicks.
    if (filterSheet == null) {
      filterSheet = BottomSheetFilterFragment()
        .apply { arguments = this@HistoryListFragment.viewModel.filterBundle }
        .apply { filterResultListener = this@HistoryListFragment }
    }
  }

  fun onSearchOrFilterHistory(
    historyItems: List<History.DataItem>,
  ) {
    // An empty list is submitted too, so the adapter clears the earlier rows.
    historyAdapter
      .submitItems(
        list = ArrayList(historyItems),
        isMoreLoading = false,
        isLoading = historyItems.isNotEmpty() && !TextUtils.isEmpty(viewModel.nextUrl)
      )

    // Switches to the filter-style empty state, which has no button, because a search or filter
    // gave these results.
    setupEmptyState(true)
    mViewDataBinding.emptyState.containerEmpty.setVisible(historyItems.isNullOrEmpty())
    mViewDataBinding.srSearch.isRefreshing = false
  }

  /** Default filter: the last 90 days, newest first, any status. */
  private fun resetDefaultFilter() {
    // If today is day N, the start date is N−90 and the end date is today, both formatted
    // yyyy-MM-dd. An empty status means no status restriction.
    val calendar = Calendar.getInstance(Locale("id"))
    calendar.add(Calendar.DATE, -90)

    filter.startDate = SimpleDateFormat("yyyy-MM-dd", Locale("id")).format(calendar.time)
    filter.endDate = SimpleDateFormat("yyyy-MM-dd", Locale("id")).format(Date())
    filter.sort = "created_at"
    filter.status = ""
  }

  /**
   * With isFilter false, the empty state shows an other_program button that opens goToSearch. With
   * true, the empty label hides the button. Either way the container starts hidden and callers
   * show it once a load comes back empty.
   */
  private fun setupEmptyState(isFilter: Boolean) {
    val item = EmptyStateModel().apply {
      background = R.drawable.bg_empty_shopping_cart
      title = getString(R.string.empty_purchase)
      description = getString(R.string.empty_purchase_desc)
      labelButton = if (!isFilter) getString(R.string.other_program) else ""
    }

    if (!isFilter)
      mViewDataBinding.emptyState
        .bindEmptyState(item, ::goToSearch)
    else
      mViewDataBinding.emptyState
        .bindEmptyState(item)

    mViewDataBinding.emptyState.containerEmpty.setVisible(false)
  }

  private fun ListFooterBinding.bindEmptyState(item: EmptyStateModel, onButtonClick: (() -> Unit)? = null) {
    setEmptyState(item)
    // Each text view and the button are shown only when their text is non-empty.
    tvTitle.setVisible(item.title.isNotEmpty())
    tvDescription.setVisible(item.description.isNotEmpty())
    btnEmptyState.setVisible(item.labelButton.isNotEmpty())
    // A listener is attached only when a callback is given. A call without one leaves any earlier
    // listener on the hidden button.
    if (onButtonClick != null) btnEmptyState.setOnClickListener(InvokeClickListener(onButtonClick))
  }

  private fun goToSearch() {
    // Opens the product search for all product types, titled all_program, with PAYMENT_HISTORY as
    // the route.
    openProductSearch(
      dataBundle = Bundle()
        .apply { putSerializable("product_type", Constant.ProductType.ALL) }
        .apply { putString("toolbar_title", getString(R.string.all_program)) },
      mRoute = Route.PAYMENT_HISTORY,
    )
  }

  override fun onHistoryItemClick(item: History.DataItem) {
    openScreen(
      PaymentActivity::class.java,
      Bundle()
        .apply { putString("extras_invoice_id", item.id ?: "") }
        .apply { putString("toolbar_title", getString(R.string.purchase_details)) }
        .apply { putInt("fragment_index", 53) }
    )
  }

  /**
   * Restores the default dates, sort and status, then reloads. The search term is taken again from
   * the text box.
   */
  override fun onSearchCleared() {
    resetDefaultFilter()
    getHistoryList()
  }

  override fun getLayoutId() = R.layout.v3_fragment_history

  override fun getContentView(): View? = mViewDataBinding.recyclerView

  /**
   * Left empty, so state messages show nothing extra here.
   */
  override fun onStateMessage(message: String, response: ViewState.Response) {}

  override fun getStateBinding(): LoadingErrorShimmerBinding? = mViewDataBinding.errorBinding

  override fun getInitialViewState(): ViewState.ViewStateListener? {
    return this
  }

  /**
   * Every state response, such as a retry from the error layout, triggers a full reload with the
   * current filter.
   */
  override fun onResponseReceived(response: ViewState.Response) {
    getHistoryList()
  }

  /**
   * Pull-to-refresh reloads with the current filter and search text.
   */
  override fun onRefresh() {
    getHistoryList()
  }

  override fun onDestroyHook() {}

  public override fun onDestroyView() {
    super.onDestroyView()
  }

  public override fun initViews() {
    // Fetched from the activity's store, so the view model is tied to the activity rather than to
    // this fragment's view.
    viewModel =
      ViewModelProvider(requireActivity().viewModelStore, mViewModelFactory)[HistoryViewModel::class.java]
  }
}
