/*
 * Shows highlighted programs in a two-column grid and opens the right screen when one is tapped.
 * onActivityCreated sets up the list and wires the footer button to the product search. It then
 * starts the highlight request and observes the view model's responseLiveData through a
 * HighlightObserver that holds this fragment. loadProgramHighlight subscribes a
 * HighlightListObserver, built from the view model's disposables and stateLiveData, to the API
 * call. That call runs on the io scheduler and is delivered on the main thread. onResponseReceived
 * calls loadProgramHighlight again, so each such callback sends a fresh request.
 */
package mu.sekolah.android.ui.product

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActionFooterBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.callbacks.ItemClickListener
import app.base.BaseFragment
import app.product.list.HighlightListObserver
import app.product.list.HighlightObserver
import app.product.list.ProductListViewModel
import app.product.list.ProgramListAdapter
import app.util.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState

class ProductListHighlightFragment : BaseFragment<ProductListViewModel, ActionFooterBinding>(),
    ItemClickListener, ViewState.ViewStateListener {

    override fun getInitialViewState(): ViewState.ViewStateListener

        = this

    override fun getLayoutId() = R.layout.fragment_program_highlight

    /**
     * The grid and onItemClick share this adapter, and onItemClick indexes its productList by the
     * clicked position, so the adapter's positions must line up with that list.
     */
    val productAdapter = ProgramListAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val recyclerView = mViewDataBinding.layoutList.recyclerView

        // Two columns, filled top to bottom and not reversed, so five programs fill three rows and
        // the last row holds one item.
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

        recyclerView.let {
            it.setHasFixedSize(true)
            it.layoutManager = gridLayoutManager
            it.adapter = productAdapter
            // With nested scrolling off, the RecyclerView does not take part in nested scrolling
            // with an enclosing scrolling parent.
            it.isNestedScrollingEnabled = false
            it.clipToPadding = true
        }

        mViewDataBinding.tvRecommendation.text = getString(R.string.program_highlight)

        mViewDataBinding.btnSubmit.setOnClickListener {
            // The search screen gets ALL as product_type and the "all programs" title as
            // toolbar_title, and Route.HOME_HIGHLIGHT is passed to openProductSearch with them.
            val bundle = Bundle().apply {
                putSerializable("product_type", Constant.ProductType.ALL)
                putString("toolbar_title", getString(R.string.all_program))
            }
            openProductSearch(bundle, Route.HOME_HIGHLIGHT)
        }

        loadProgramHighlight()

        // The observer is tied to viewLifecycleOwner, so LiveData drops it when the fragment's
        // view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner,
            HighlightObserver(this)
        )
    }

    fun loadProgramHighlight() {
        val highlightObserver = HighlightListObserver(
            viewModel,
            viewModel.disposables,
            viewModel.stateLiveData,
            ViewState.Response.GET_PROGRAM_HIGHLIGHT
        )
        val productRepository = viewModel.repository
        // The request is authorised with repository.getToken(). subscribeOn(io) keeps the network
        // call off the main thread, and observeOn(main) lets the observer's callbacks touch views.
        val programHighlight = productRepository.api.getProgramHighlight(productRepository.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        programHighlight.subscribe(highlightObserver)
    }

    override fun onItemClick(v: View, position: Int) {
        val product = productAdapter.productList[position]
        product.apply {
            // isEnrolled is compared with true, so both null and false take the else branch and
            // open ProgramActivity.
            if (isEnrolled == true) {
                val digitsInvoiceId =
                    AppUtils.getUserProfile(sharedPreferences)?.id.toString()
                openProgram(id.toString(), digitsInvoiceId)
            } else {
                val bundle = Bundle()
                // The program id travels as a string under the program_id key.
                bundle.putString("program_id", id.toString())
                openScreen(ProgramActivity::class.java, bundle)
            }
        }
    }

    override fun initViews() {
        // Builds the view model with the fragment's repository.
        val factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory builds a ProductListViewModel from the
            // fragment's repository, whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ProductListViewModel(repository) as T
        }
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // while the fragment's store exists.
        viewModel = ViewModelProvider(this, factory).get(ProductListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter reports clicks to this fragment's onItemClick.
        productAdapter.itemClickListener = this
        viewStateType = ViewState.ViewStateType.PROGRAM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The base class gets the list root as the content view and the layoutActions loading/error
     * binding as the state view.
     */
    override fun getContentView(): View = mViewDataBinding.layoutList.root

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.layoutActions

    override fun onStateMessage(msg: String?, response: ViewState.Response) {
    }

    /**
     * Every response callback triggers another highlight request.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        loadProgramHighlight()
    }

    override fun onDestroyHook() {

    }
}
