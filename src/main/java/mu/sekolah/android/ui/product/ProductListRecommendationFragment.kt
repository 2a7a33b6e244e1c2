/*
 * Shows recommended programs in a horizontal, centre-snapping carousel of full-width cards and
 * opens the right screen when one is tapped. The setup follows the highlight grid: configure the
 * list, wire the button to the product search, load, then observe responseLiveData through a
 * RecommendationObserver. Loading happens only when sharedPreferences show a logged-in user with a
 * profile; otherwise no request is made and the list is left as it is. The request uses the
 * userToken stored in the repository's preferences. A RecommendationListObserver, built from the
 * view model's disposables and stateLiveData, receives the result on the main thread.
 */
package mu.sekolah.android.ui.product

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.RelativeActionBinding
import app.ui.callbacks.ItemClickListener
import app.base.BaseFragment
import app.product.list.ProductListViewModel
import app.product.list.ProgramListAdapter
import app.product.list.RecommendationListObserver
import app.product.list.RecommendationObserver
import app.pin.CenterSnapHelper
import app.pin.EdgeSpacingDecoration
import app.util.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState

class ProductListRecommendationFragment : BaseFragment<ProductListViewModel, RelativeActionBinding>(),
    ItemClickListener, ViewState.ViewStateListener {

    override fun getInitialViewState(): ViewState.ViewStateListener
        = this

    override fun getLayoutId() = R.layout.fragment_product_recommendation

    val productAdapter = ProgramListAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // fullWidth is set before the adapter is attached, so every bound item uses the full-width
        // layout.
        productAdapter.fullWidth = true
        val recyclerView = mViewDataBinding.layoutList.recyclerView

        recyclerView.let {
            it.setHasFixedSize(true)
            // A horizontal, non-reversed layout makes the list scroll sideways, one card after
            // another.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = productAdapter
            // Counting the existing decorations keeps a second EdgeSpacingDecoration(20) off a
            // RecyclerView that already has one.
            if (it.itemDecorationCount == 0) it.addItemDecoration(EdgeSpacingDecoration(20))
            it.isNestedScrollingEnabled = false
            it.clipToPadding = true
        }

        // The snap helper is attached after the layout manager and adapter are in place on the
        // same RecyclerView.
        CenterSnapHelper()
            .attachToRecyclerView(recyclerView)

        mViewDataBinding.tvRecommendation.text = getString(R.string.program_recommendation)

        mViewDataBinding.primaryButton.setOnClickListener {
            val bundle = Bundle().apply {
                putSerializable("product_type", Constant.ProductType.ALL)
                putString("toolbar_title", getString(R.string.all_program))
            }
            // The bundle matches the highlight screen's, but Route.HOME_RECOMMENDATION is passed
            // with it instead.
            openProductSearch(bundle, Route.HOME_RECOMMENDATION)
        }

        loadProgramRecommendation()

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner,
            RecommendationObserver(this))
    }

    fun loadProgramRecommendation() {
        // Recommendations are only requested for a logged-in user with a profile.
        if (AppUtils.isLoggedIn(sharedPreferences) && AppUtils.hasProfile(sharedPreferences)) {
            val recommendationObserver = RecommendationListObserver(
                viewModel,
                viewModel.disposables,
                viewModel.stateLiveData,
                ViewState.Response.GET_PROGRAM_RECOMMENDATION
            )
            val productRepository = viewModel.repository
            // With "" as the default, a missing userToken key yields an empty token rather than
            // null, and that empty token is what !! passes on.
            val userToken = productRepository.preferences.getString("userToken", "")
            val productRecommendation = productRepository.api.getProductRecommendation(userToken!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The call runs on the io scheduler, and its result is handed to the observer on the
            // main thread.
            productRecommendation.subscribe(recommendationObserver)
        }
    }

    override fun onItemClick(v: View, position: Int) {
        val product = productAdapter.productList[position]
        product.apply {
            // A null or false isEnrolled both open ProgramActivity with the id under program_id.
            if (isEnrolled == true) {
                val digitsInvoiceId =
                    AppUtils.getUserProfile(sharedPreferences)?.id.toString()
                openProgram(id.toString(), digitsInvoiceId)
            } else {
                val bundle = Bundle()
                bundle.putString("program_id", id.toString())
                openScreen(ProgramActivity::class.java, bundle)
            }
        }
    }

    override fun initViews() {
        // Builds the view model with the fragment's repository.
        val factory = object : ViewModelProvider.Factory {
            // The unchecked cast holds because the factory only ever builds a ProductListViewModel
            // from the fragment's repository.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ProductListViewModel(repository) as T
        }
        // Scoping the provider to this fragment returns one view model per fragment store.
        viewModel = ViewModelProvider(this, factory).get(ProductListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        productAdapter.itemClickListener = this
        // This screen uses the BANNER view state type, while the highlight grid uses PROGRAM.
        viewStateType = ViewState.ViewStateType.BANNER
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The base class gets the list root as the content view and footerItem as the loading/error
     * binding.
     */
    override fun getContentView(): View = mViewDataBinding.layoutList.root

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.footerItem

    override fun onStateMessage(msg: String?, response: ViewState.Response) {
    }

    /**
     * Each response callback asks for recommendations again, and the login and profile check still
     * decides whether a request is sent.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        loadProgramRecommendation()
    }

    override fun onDestroyHook() {

    }
}
