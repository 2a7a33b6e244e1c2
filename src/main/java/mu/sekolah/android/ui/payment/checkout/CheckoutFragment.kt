/*
 * Loads a checkout when the activity is created and re-renders it after a payment screen returns.
 * On start it posts the selected item tokens as a JSON body to checkoutV3, and
 * StockCheckoutObserver passes the result to renderCheckout. The footer action either submits
 * payment directly or opens PaymentActivity for a result. onActivityResult copies the returned
 * checkout, voucher flag and payment method into the view model before re-rendering. updateSummary
 * feeds the checkout's items to CreatorAdapter. The listener callbacks are empty, so the list
 * shown here reacts to no user interaction.
 */
package mu.sekolah.android.ui.payment.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ContentScrollBinding
import app.databinding.LoadingErrorShimmerBinding
import app.cart.program.CreatorAdapter
import app.cart.program.CreatorListener
import app.checkout.StockCheckoutObserver
import com.squareup.moshi.Moshi
import app.binding.BindingAdapters
import shared.view.extension.setFooterAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.ui.payment.BaseVoucherFragment
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class CheckoutFragment : BaseVoucherFragment<ContentScrollBinding>(), CreatorListener {

    /**
     * Created in initView. updateSummary reads it, so initView must run before any summary update.
     */
    lateinit var mAdapter: CreatorAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val model = viewModel
        // Checkout results are rendered through renderCheckout, and loading and state changes are reported
        // as a CHECKOUT response.
        val observer = StockCheckoutObserver(model, { checkout: Payment.Checkout? -> renderCheckout() },
                model.disposables, model.stateLiveData, ViewState.Response.CHECKOUT)
        val repository = model.repository
        val selectedItems = model.tokens
        val token = repository.preferences.getString("userToken", "")
        // Copies the view model's tokens into a plain ArrayList that becomes the JSON array of
        // selected items.
        val items = ArrayList<String>()
        for (item in selectedItems) {
            items.add(item)
        }
        // The request body takes the form {"selected_items":["a","b"]} when the tokens are "a" and
        // "b".
        val body = LinkedHashMap<String, Any>()
        body["selected_items"] = items
        val api = repository.api
        val userToken = token!!
        // A Moshi adapter for a raw Map turns the body map into its JSON text.
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        // The request runs on the io scheduler, and results come back on the main thread so the
        // observer can update views.
        api.checkoutV3(userToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PAYMENT_METHOD_REQUEST_CODE is the request code used when opening PaymentActivity from the pay button.
        if (requestCode == Constant.PAYMENT_METHOD_REQUEST_CODE) {
            // A null intent or null extras becomes an empty Bundle, so every containsKey check
            // below is false and only renderCheckout runs.
            val extras = data?.extras ?: Bundle()
            if (extras.containsKey("extras_payment_checkout")) {
                viewModel.checkout = extras.getParcelable("extras_payment_checkout")
                // If no checkout came back, invoiceTempId falls back to the empty_string resource.
                viewModel.invoiceTempId = viewModel.checkout?.invoiceTempId ?: getString(R.string.empty_string)
            }
            if (extras.containsKey("extras_payment_voucher_applied")) voucherApplied = extras.getBoolean("extras_payment_voucher_applied")
            if (extras.containsKey("extras_payment_method")) viewModel.selectedMethod = extras.getParcelable("extras_payment_method")
            // Set content
            renderCheckout()
        }
    }

    override fun initView() {
        // Maps the included layouts onto the base class's binding slots. This must happen before
        // super.initView at the end of this method.
        inputBinding = mViewDataBinding.headerInclude
        summaryBinding = mViewDataBinding.footerInclude
        layoutVoucher = mViewDataBinding.buttonBarInclude
        footerBinding = mViewDataBinding.rowInclude
        mAdapter = CreatorAdapter().apply { this.listener = this@CheckoutFragment }
        BindingAdapters.setupRecyclerView(mViewDataBinding.containerList.recyclerView,
                requireContext(), this.mAdapter)

        // Only an explicit isPay of false submits payment directly. A true value or a null
        // checkout takes the else branch and opens PaymentActivity.
        footerBinding?.setFooterAction {
            if (viewModel.checkout?.isPay == false) {
                submitPay()
            } else {
                // With no voucher on the checkout, the voucher flag is reset and the voucher,
                // summary and input panels are hidden before leaving the screen.
                if (viewModel.checkout?.voucher == null) {
                    voucherApplied = false
                    layoutVoucher?.let { BindingAdapters.hideVoucher(it) }
                    summaryBinding?.let { BindingAdapters.hideSummary(it) }
                    inputBinding?.let { BindingAdapters.hideInput(it) }
                }
                val title = getString(R.string.pay)
                // The request code is what lets onActivityResult recognise this screen's result.
                openScreenForResult(PaymentActivity::class.java, buildArguments(36, title), Constant.PAYMENT_METHOD_REQUEST_CODE)
            }
        }
        super.initView()
    }

    override fun toggleInputPanel(collapsed: Boolean) {
        super.toggleInputPanel(collapsed)
        // The background overlay is shown while the input panel is collapsed and hidden while it
        // is expanded.
        BindingAdapters.setVisible(mViewDataBinding.backgroundOverlay, collapsed)
    }

    override fun getLayoutId(): Int = R.layout.fragment_checkout

    override fun getContentView(): View =
        mViewDataBinding.scrollView

    /**
     * Adapter callbacks are empty here, and isCheckable returns false, so items on this screen
     * cannot be selected.
     */
    override fun onCreatorClicked(creator: Payment.Creator) {}

    override fun onProgramMoved(creatorPosition: Int, from: Int, to: Int) {}
    override fun onCreatorCheckedChanged(checked: Boolean, creatorPosition: Int) {}

    override fun onProgramCheckedChanged(checked: Boolean, creatorPosition: Int, programPosition: Int) {}


    override fun onProgramClicked(course: Payment.Program) {}

    override fun onProgramRemoved(creatorPosition: Int, programPosition: Int) {}

    override fun onProgramSelectionChanged(selected: Boolean, creatorPosition: Int, programPosition: Int, position: Int) {}

    override fun updateSummary(checkout: Payment.Checkout?) {
        // A null checkout clears the list. The adapter is refreshed before the base class updates
        // the summary views.
        mAdapter.creators = checkout?.items ?: mutableListOf()
        mAdapter.notifyDataSetChanged()
        super.updateSummary(checkout)
    }

    /**
     * The fragment itself serves as the ViewState listener.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun getStateBinding(): LoadingErrorShimmerBinding? = mViewDataBinding.viewStateInclude

    override fun isCheckable(): Boolean = false
}
