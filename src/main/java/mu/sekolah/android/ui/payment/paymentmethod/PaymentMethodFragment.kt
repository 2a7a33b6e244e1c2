/*
 * Lets the user pick a payment method at checkout: the method list is fetched from the API into an
 * adapter, and each section tap recomputes the provider fee and total shown in the footer and
 * stores the choice on the shared view model. The footer button either submits payment directly
 * or, for the credit-card category once checkout is payable, opens a card-data screen whose result
 * is read back in onActivityResult. State is shared through viewModel fields (checkout,
 * selectedMethod, fee, phone) and the fragment's categoryName and isPaymentDisabled flags.
 */
package mu.sekolah.android.ui.payment.paymentmethod

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.BindingAdapters
import app.databinding.ContentScrollBinding
import app.databinding.ViewStateBinding
import app.checkout.PaymentMethodObserver
import payment.method.PaymentMethodAdapter
import payment.method.PaymentMethodListener
import app.ui.FormatUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.PaymentMethod
import mu.sekolah.android.ui.payment.BaseVoucherFragment
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import shared.view.extension.setFooterAction

/**
 * A fragment for choosing the payment method at checkout
 */
class PaymentMethodFragment : BaseVoucherFragment<ContentScrollBinding>(), PaymentMethodListener {

  /**
   * Created in initView; being lateinit, any use before that throws.
   */
  private lateinit var mAdapter: PaymentMethodAdapter
  /**
   * True when the tapped method is named linkaja or ovo; the checkout button then stays disabled
   * until onMethodSelected reports a selection.
   */
  private var isPaymentDisabled = false
  /**
   * Category of the last tapped section; while empty, the footer action always goes straight to
   * submitPay.
   */
  private var categoryName: String = ""

  override fun getLayoutId(): Int = R.layout.fragment_checkout

  override fun getContentView(): View {
    return mViewDataBinding.scrollView
  }

  override fun getStateBinding(): ViewStateBinding = mViewDataBinding.viewStateInclude

  override fun getInitialViewState(): ViewState.ViewStateListener = this

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A null response leaves the adapter untouched, while a response with a null list clears it to
    // an empty list.
    val observer = PaymentMethodObserver(viewModel, { methods: PaymentMethod.PaymentMethods? ->
      methods?.let {
        mAdapter.methods = it.methods?.toMutableList() ?: ArrayList()
        mAdapter.notifyDataSetChanged()
      }
    }, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.GET_PAYMENT_METHOD)
    val repository = viewModel.repository
    val token = repository.preferences.getString("userToken", "")!!
    // The request runs on the io scheduler and the observer receives results on the main thread,
    // where the adapter is updated.
    repository.api.getPaymentMethod(token)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // This handles the result of the card data screen opened with request code PAYMENT_CC_REQUEST_CODE. Each extra is
    // applied only when present, so missing keys leave the current values in place.
    if (requestCode == Constant.PAYMENT_CC_REQUEST_CODE) {
      // Starting from an empty bundle lets the containsKey checks below simply fail when data or
      // its extras are null.
      var bundle = Bundle()
      if (data?.extras != null) {
        bundle = data.extras ?: Bundle()
      }
      if (bundle.containsKey("extras_payment_checkout")) {
        viewModel.checkout = bundle.getParcelable("extras_payment_checkout")
        // Falls back to the empty string resource when the returned checkout is null.
        viewModel.invoiceTempId = viewModel.checkout?.invoiceTempId ?: getString(R.string.empty_string)
      }
      if (bundle.containsKey("extras_payment_voucher_applied")) {
        voucherApplied = bundle.getBoolean("extras_payment_voucher_applied")
      }
      if (bundle.containsKey("extras_payment_method")) {
        viewModel.selectedMethod = bundle.getParcelable("extras_payment_method")
      }
      // Runs once after all present extras are applied.
      notifyPaymentActivity()
      renderCheckout()
    }
  }

  override fun initView() {
    inputBinding = mViewDataBinding.headerInclude
    summaryBinding = mViewDataBinding.footerInclude
    layoutVoucher = mViewDataBinding.buttonBarInclude
    footerBinding = mViewDataBinding.rowInclude

    mAdapter = PaymentMethodAdapter()
    mAdapter.listener = this
    val recyclerView = mViewDataBinding.containerList.recyclerView
    BindingAdapters.setupRecyclerView(recyclerView, requireContext(), mAdapter)
    recyclerView.isNestedScrollingEnabled = true

    footerBinding?.btnCheckout?.text = getString(R.string.pay_now)
    footerBinding?.setFooterAction {
      // A null checkout counts as not payable.
      val isPay = viewModel.checkout?.isPay ?: false

      // Without a voucher, the voucher flag is reset and the voucher, summary and input panels are
      // hidden.
      if (viewModel.checkout?.voucher == null) {
        voucherApplied = false
        layoutVoucher?.let { BindingAdapters.hideVoucher(it) }
        summaryBinding?.let { BindingAdapters.hideSummary(it) }
        inputBinding?.let { BindingAdapters.hideInput(it) }
      }

      if (isPay && categoryName == PaymentType.Category.CREDIT_CARD.category) {
        // The card-data screen reports back through onActivityResult under this same request code.
        openScreenForResult(PaymentActivity::class.java, buildArguments(46, getString(R.string.card_data)), Constant.PAYMENT_CC_REQUEST_CODE)
      } else {
        submitPay()
      }
    }

    // Stays disabled until onSectionClicked enables it for a tapped method.
    footerBinding?.btnCheckout?.isEnabled = false

    BindingAdapters.setVisible(mViewDataBinding.separatorBottom, true)

    // Base setup runs only after the binding fields above are assigned.
    super.initView()
  }

  override fun toggleInputPanel(isShow: Boolean) {
    super.toggleInputPanel(isShow)
    // The overlay is shown and hidden together with the input panel.
    BindingAdapters.setVisible(mViewDataBinding.backgroundOverlay, isShow)
  }

  override fun onMethodSelected(phone: String, isSelected: Boolean) {
    if (isSelected) {
      // For example "+62812" becomes "0812"; exactly "+62" in any case, or any number without that
      // prefix, becomes empty.
      viewModel.phone = when {
        phone.equals("+62", ignoreCase = true) -> ""
        phone.startsWith("+62") -> buildString {
          append("0")
          append(phone.substring(3, phone.length))
        }
        else -> ""
      }
    }
    // Only for the disabled methods does selection drive the button; otherwise its state from
    // onSectionClicked is kept.
    if (isPaymentDisabled) {
      footerBinding?.btnCheckout?.isEnabled = isSelected
    }
  }

  override fun onSectionClicked(sectionPos: Int) {
    // Both lists are indexed by sectionPos, so they must share the same order.
    val method = mAdapter.methods[sectionPos]
    val methodResult = viewModel.methods?.get(sectionPos)
    var fee = 0.0
    var percentageFee: PaymentMethod.Fees? = null
    var fixedFee: PaymentMethod.Fees? = null
    val fees = methodResult?.providerConfig?.fees

    // Only fees not marked included are counted; if several match a kind, the last one in the list
    // wins.
    if (fees?.size ?: 0 > 0 && fees != null) {
      for (f: PaymentMethod.Fees? in fees) {
        if (f?.isIncluded != true && f?.isPercentage == true)
          percentageFee = f
        if (f?.isIncluded != true && f?.isFixed == true)
          fixedFee = f
      }
    }

    //real checkout total
    var totalCheckoutValue = 0.0
    // realTotal is a string; null or empty leaves the total at 0.
    var baseTotal = viewModel.checkout?.realTotal
    if (baseTotal != null && baseTotal.isNotEmpty()) {
      totalCheckoutValue = baseTotal.toDouble()
    }

    //fee used for further calculations
    var feePercentageNum = 0.0
    var feeFixedNum = 0.0

    //check for percentage fee
    if (percentageFee?.value != null) {
      feePercentageNum = percentageFee.value as Double
    }

    //check for fixed fee
    if (fixedFee?.value != null) {
      feeFixedNum = fixedFee.value as Double
    }

    // Example: total 100000, percentage 2 and fixed 4000 give 100000 × 0.02 + 4000 = 6000.
    fee = when {
      (percentageFee != null && fixedFee != null) -> {
        (totalCheckoutValue * (feePercentageNum / 100)) + feeFixedNum
      }
      (percentageFee != null && fixedFee == null) -> {
        (totalCheckoutValue * (feePercentageNum / 100))
      }
      (percentageFee == null && fixedFee != null) -> {
        feeFixedNum
      }
      else -> {
        0.0
      }
    }

    viewModel.selectedMethod = methodResult
    // Truncates toward zero, so 1499.985 becomes 1499 and the footer total uses this whole-number
    // fee.
    val feeValue = fee.toInt()
    viewModel.fee = feeValue
    // Leaves only the tapped index checked.
    viewModel.methods?.forEachIndexed { index, method ->
      method.isChecked = index == sectionPos
    }

    val methodName = method.name ?: getString(R.string.empty_string)

    val checkoutTotalNum: Double = totalCheckoutValue + feeValue

    val selectedCategory = method.categoryName ?: getString(R.string.empty_string)

    usesReferral = true
    viewModel.fee = feeValue
    summaryBinding?.let { BindingAdapters.setFee(it, feeValue) }
    val footerTotal = FormatUtils.formatPrice(checkoutTotalNum.toString(), true)
    footerBinding?.tvPrice?.text = footerTotal
    // Matched ignoring case.
    isPaymentDisabled = methodName.equals("linkaja", true) || methodName.equals("ovo", true)
    footerBinding?.btnCheckout?.isEnabled = !isPaymentDisabled

    // Credit-card methods show a next-page label because the footer action then opens the
    // card-data screen.
    footerBinding?.btnCheckout?.text = when (selectedCategory) {
      PaymentType.Category.CREDIT_CARD.category -> getString(R.string.next_page)
      else -> getString(R.string.pay_now)
    }
    // Saved last so the footer action sees the category of this tap.
    categoryName = selectedCategory
  }
}
