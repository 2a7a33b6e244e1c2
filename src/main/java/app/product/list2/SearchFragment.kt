/*
 * Hosts the product search screen: a two-column product grid, a search field, filter and sort
 * controls, and swipe-to-refresh. The view model holds the query, filter parameters, products and
 * nextUrl. The fragment's listeners write into it and call loadProducts, and SearchResultObserver
 * reacts to responseLiveData by filling the adapter and toggling the empty state. The isLoading
 * flag is shared with ProgramScrollListener and LoadProductsRunnable so that only one page request
 * runs at a time.
 */
package app.product.list2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.FragmentSearchBinding
import app.databinding.ViewStateBinding
import mu.sekolah.android.ui.searchfilter.FilterSelectListener
import app.ui.callbacks.ItemClickListener
import app.util.getUserProfile
import mu.sekolah.android.R
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.ui.searchfilter.filter.FilterFragment
import mu.sekolah.android.ui.searchfilter.sort.SortFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response
import unnamed.FilterClickListener

class SearchFragment : BaseFragment<ProductListViewModel, FragmentSearchBinding>(),
    ViewState.ViewStateListener, ItemClickListener, FilterSelectListener {

  var savedArguments: Bundle? = null
  /**
   * Set true by ProgramScrollListener when a page request starts and false again by
   * LoadProductsRunnable. While it is true, no further page is requested.
   */
  var isLoading: Boolean = false
  lateinit var productType: Constant.ProductType
  var productAdapter = ProductListAdapter()
  val filterFragment = FilterFragment()
  val sortFragment = SortFragment()

  override fun onFilterSelected(extraParams: MutableMap<String, String>) {
    // Selected filters are merged over the existing ones, so a key picked again replaces its old
    // value, and then the list reloads with them.
    viewModel.extraParams.putAll(extraParams)
    viewModel.loadProducts()
  }

  override fun onFilterReset() {
    // Only clears the parameters; no reload starts here.
    viewModel.extraParams.clear()
  }

  override fun getInitialViewState(): ViewState.ViewStateListener? = this

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val context = activity!!
    context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    // Two columns, vertical. The same manager is passed twice to the scroll listener: once as its
    // base layout manager and once for finding the last visible item.
    val gridLayoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
    viewDataBinding.containerProgram.rvProgram.apply {
      setHasFixedSize(true)
      layoutManager = gridLayoutManager
      adapter = productAdapter
      addOnScrollListener(
          ProgramScrollListener(
              this, gridLayoutManager, this@SearchFragment,
              gridLayoutManager
          )
      )
    }
    viewModel.loadProducts()
    viewModel.responseLiveData.observe(viewLifecycleOwner, SearchResultObserver(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewStateType = ViewState.ViewStateType.PROGRAM
    // A missing arguments Bundle throws here. productType is set only when the key exists but is
    // read below, so callers are expected to pass product_type or the lateinit read throws.
    savedArguments = arguments!!
    if (savedArguments!!.containsKey("product_type"))
      productType = savedArguments!!.getSerializable("product_type") as Constant.ProductType

    if (savedArguments != null && savedArguments!!.containsKey("search_query")) {
      val query = arguments!!.getString("search_query")
      // A missing query and an empty query both become an empty string.
      viewModel.query = if (query == null || query.isEmpty()) "" else query
    }

    viewModel.productType = productType

    productAdapter.itemClickListener = this
  }

  override fun onResume() {
    super.onResume()
    val activity = activity!!
    with(viewDataBinding.etSearch) {
      // If showSoftInput returns false, the window is asked to show the keyboard instead, so the
      // field is ready for typing when the screen resumes.
      if (requestFocus()) {
        val lImm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!lImm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)) {
          activity.window.setSoftInputMode(
              WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
          )
        }
      }
    }
  }

  override fun onItemClick(view: View, position: Int) {
    val activity = activity!!
    val imm =
      activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(
        activity.window.decorView.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
    val product = productAdapter.products[position]
    // Only an isEnrolled of exactly true opens through openProgram with the product and user ids.
    // False or null opens ProgramActivity with program_id.
    if (product.isEnrolled == true) {
      val userId = sharedPreferences.getUserProfile()?.id
      openProgram(product.id.toString(), userId.toString())
    } else {
      val data = Bundle()
      data.putString(
          "program_id", product.id.toString()
      )
      openScreen(
          ProgramActivity::class.java, data
      )
    }
  }

  override fun getStateBinding(): ViewStateBinding = viewDataBinding.viewState

  override fun getContentView(): View? = viewDataBinding.containerSearch

  override fun onStateMessage(
      message: String?,
      response: Response
  ) {
  }

  override fun onViewCreated(
      view: View, savedInstanceState: Bundle?) {
    with(viewDataBinding) {
      etSearch.apply {
        setText(if (viewModel.query.isNullOrEmpty()) "" else viewModel.query)
        ivSearch.setOnClickListener(FilterClickListener(0, this@SearchFragment))
        addTextChangedListener(SearchTextWatcher(this@SearchFragment))
        ivClose.setOnClickListener(FilterClickListener(1, this@SearchFragment))
        btnFilter.setOnClickListener(FilterClickListener(2, this@SearchFragment))
        btnSort.setOnClickListener(FilterClickListener(3, this@SearchFragment))
        setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
      }

      srSearch.setOnRefreshListener(SearchRefreshListener(this@SearchFragment))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun initViews() {
    // The factory passes the fragment's repository into ProductListViewModel. ViewModelProvider
    // keeps one instance for this fragment, so repeated calls return the same model.
    val factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductListViewModel(repository) as T
      }
    }
    viewModel = ViewModelProvider(this, factory).get(ProductListViewModel::class.java)

    if (requireArguments().containsKey("current_url")) {
      // current_url overrides viewModel.url, and the existing url is the fallback if the stored
      // value is null.
      val url = requireArguments().getString("current_url", viewModel.url)
      viewModel.url = url
    }
  }

  override fun onDestroyHook() {
  }

  override fun getLayoutId(): Int = R.layout.fragment_search
  override fun onResponseReceived(response: Response) {
    // Every response reported to this listener starts a full product reload.
    viewModel.loadProducts()
  }
}
