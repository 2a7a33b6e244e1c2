/*
 * Runs the voucher panel, price summary and checkout button of a payment screen on a
 * PaymentViewModel scoped to the host activity. initViews copies the launch arguments into the
 * view model, then initView wires the voucher row and input panel and calls renderCheckout to draw
 * the stored checkout. Submitting or deleting a voucher posts a JSON body from buildPaymentParams
 * on an io thread, and the main-thread callback flips voucherApplied, redraws the summary and
 * voucher row, and stores a fresh argument bundle on PaymentActivity. submitPay passes its result
 * to onPaymentResult, which picks the next screen or dialog from the status code.
 */
package mu.sekolah.android.ui.payment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingAdapters
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.data.model.DialogHelperModel
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.data.model.v2.Payment
import app.databinding.LayoutVoucherBinding
import app.databinding.ButtonListBinding
import app.databinding.RowEditableBinding
import app.databinding.SummaryBinding
import app.pin.Dialogs
import app.ui.FormatUtils
import app.ui.listeners.ClearInputClickListener
import app.ui.listeners.DismissClickListener
import app.ui.listeners.InputTextWatcher
import app.ui.listeners.SubmitClickListener
import app.base.BaseFragment
import app.checkout.CheckoutObserver
import app.checkout.CheckoutResultObserver
import app.checkout.PaymentViewModel
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.Locale

/**
 * Shared voucher, price summary and checkout-button logic for payment screens. Subclasses must
 * assign layoutVoucher, inputBinding, summaryBinding and footerBinding before onActivityCreated
 * reaches initView, because most methods dereference them with !! and throw if any is still null.
 */
abstract class BaseVoucherFragment<VB : ViewDataBinding> : BaseFragment<PaymentViewModel, VB>(), ViewState.ViewStateListener {
    /**
     * Decides whether the cancel icon deletes the voucher or opens the input panel. It is set true
     * on a submit callback or a SUBMIT_VOUCHER message, false on delete, read from
     * "extras_payment_voucher_applied" and written back by buildArguments.
     */
    var voucherApplied = false
    /**
     * Passed to buildPaymentParams for both submit and delete. The local of the same name in
     * updateVoucher shadows it and does not write it.
     */
    var usesReferral = false
    /**
     * Read only by updateButtonState, where it enables checkout on screen index 46 regardless of
     * price.
     */
    var hasDiscount = false
    var summaryBinding: SummaryBinding? = null
    /**
     * Besides layout, its tvVoucherCode text is the code read back for deletion by the cancel icon
     * and by the status 115 dialog.
     */
    var layoutVoucher: LayoutVoucherBinding? = null
    var footerBinding: ButtonListBinding? = null
    var inputBinding: RowEditableBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView reads viewModel, so viewModel must already be assigned; initViews is where this
        // class assigns it.
        initView()
    }

    open fun initView() {
        // The index picks the ButtonClickListener branch: 0 for the cancel icon, 1 for the whole
        // voucher row.
        layoutVoucher!!.ivCancel.setOnClickListener(ButtonClickListener(0, this))
        layoutVoucher!!.containerMain.setOnClickListener(ButtonClickListener(1, this))
        val input = inputBinding!!
        val title = getString(R.string.input_voucher_title)
        val submit = getString(R.string.use_this)
        input.ivClear.setOnClickListener(ClearInputClickListener(input))
        input.editText.addTextChangedListener(InputTextWatcher(input))
        input.btnSubmit.text = submit
        input.tvTitle.text = title
        // Closing hides the soft keyboard before sliding the panel away, so the keyboard does not
        // stay over the screen.
        input.ivClose.setOnClickListener(
            DismissClickListener {
                val activity = requireActivity()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                toggleInputPanel(false)
            }
        )
        input.btnSubmit.setOnClickListener(
            SubmitClickListener(input) {
                // The code is read at click time, before the panel is hidden, so applyVoucher's
                // setText is what gets sent.
                val code = inputBinding!!.editText.text.toString()
                val activity = requireActivity()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                toggleInputPanel(false)
                val checkoutViewModel = viewModel
                // On success the flag is set, the summary is redrawn from the returned checkout,
                // the voucher row is shown in the success style and PaymentActivity gets a new
                // bundle. SUBMIT_VOUCHER is the same tag onStateMessage branches on.
                val observer = CheckoutObserver(
                    checkoutViewModel,
                    { result: Payment.CheckoutResult? ->
                        voucherApplied = true
                        updateSummary(result?.data)
                        updateVoucher(true, result?.data?.voucher, null)
                        notifyPaymentActivity()
                    },
                    checkoutViewModel.disposables,
                    checkoutViewModel.stateLiveData,
                    ViewState.Response.SUBMIT_VOUCHER
                )
                // memo keeps the typed code so updateVoucher can still show it when the response
                // carries no voucher code.
                checkoutViewModel.memo = code
                val repository = checkoutViewModel.repository
                val body = checkoutViewModel.buildPaymentParams(code, usesReferral)
                // A missing token becomes the empty default rather than null.
                val token = repository.preferences.getString("userToken", "")!!
                // The params are serialized as a plain Map, so the request JSON has the same keys
                // buildPaymentParams returns.
                val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
                val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                // Network work runs on the io scheduler, while results come back on the main
                // thread because the observer callback touches views.
                repository.api.submitVoucherV3(token, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            }
        )
        // renderCheckout draws the checkout restored from arguments; the fee line is set only when
        // the fee is positive.
        renderCheckout()
        val fee = viewModel.fee
        if (fee > 0) {
            summaryBinding?.let { BindingAdapters.setFee(it, fee) }
        }
    }

    /**
     * Submits code as if it had been typed into the voucher panel.
     */
    fun applyVoucher(code: String) {
        inputBinding!!.editText.setText(code)
        // performClick goes through the same SubmitClickListener path as a tap, so the keyboard is
        // hidden and the panel slides out here too.
        inputBinding!!.btnSubmit.performClick()
    }

    fun updateButtonState() {
        val checkout = viewModel.checkout
        val price = checkout?.realTotal?.takeIf { it.isNotEmpty() } ?: getString(R.string.double_zero)
        val index = requireArguments().getInt("fragment_index")
        // Enabling rules depend on which payment screen hosts this fragment.
        footerBinding!!.btnCheckout.isEnabled = when (index) {
            36 -> {
                price.toDouble() < 10000.0 || viewModel.selectedMethod != null
            }
            46 -> {
                price.toDouble() < 10000.0 || hasDiscount
            }
            35 -> true
            else -> false
        }
    }

    open fun toggleInputPanel(show: Boolean) {
        inputBinding!!.run {
            if (show) {
                root.visibility = View.VISIBLE
                // The panel is made visible, then slides up from one panel height below its place
                // to its resting position over 250 ms. With a height of 600 the offset runs 600 to
                // 0.
                val startAnimation = TranslateAnimation(
                    0.0f,
                    0.0f,
                    root.height.toFloat(),
                    0f
                ).also {
                    it.duration = 250L
                    it.fillAfter = true
                }
                root.startAnimation(startAnimation)
            } else {
                // Hiding only slides the panel down by its own height. fillAfter keeps it at that
                // offset, and its visibility is left as is.
                val endAnimation = TranslateAnimation(
                    0.0f,
                    0.0f,
                    0.0f,
                    root.height.toFloat()
                ).also {
                    it.duration = 250L
                    it.fillAfter = true
                }
                root.startAnimation(endAnimation)
            }
        }
    }

    fun showDialog(
        title: String?,
        message: String?,
        iconId: Int,
        buttonText: String?,
        positive: (Dialog) -> Unit
    ) {
        // A null or empty button label falls back to the back string. The second button label is
        // the empty_string resource.
        val label = if (buttonText.isNullOrEmpty()) getString(R.string.back) else buttonText
        val activity = requireActivity()
        val empty = getString(R.string.empty_string)
        // The positive block runs only when the dialog reports dismissal; see DialogCallback.
        val callback = DialogCallback(positive)
        Dialogs.showConfirmDialog(activity, title, message, label, empty, iconId, callback).show()
    }

    fun showMessageDialog(title: String?, message: String?, image: Int, dismissAction: (Dialog) -> Unit) {
        showDialog(title, message, image, null, dismissAction)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 112 leads to DRADELIO navigation whatever the result code is.
        if (requestCode == 112) openMainNavigation(requireContext(), Constant.NavigationType.DRADELIO)
    }

    fun submitPay() {
        // The payment result is routed to onPaymentResult.
        viewModel.submitPay(null, null, ::onPaymentResult)
    }

    /**
     * Mirrors the submit path in initView but calls deleteVoucherV3 with a CheckoutResultObserver
     * tagged DELETE_VOUCHER.
     */
    fun deleteVoucher(code: String) {
        val checkoutViewModel = viewModel
        val observer = CheckoutResultObserver(
            checkoutViewModel,
            { result: Payment.CheckoutResult? ->
                voucherApplied = false
                updateSummary(result?.data)
                resetViews()
                notifyPaymentActivity()
            },
            checkoutViewModel.disposables,
            checkoutViewModel.stateLiveData,
            ViewState.Response.DELETE_VOUCHER
        )
        // memo is overwritten with the code being deleted.
        checkoutViewModel.memo = code
        val repository = checkoutViewModel.repository
        val body = checkoutViewModel.buildPaymentParams(code, usesReferral)
        val token = repository.preferences.getString("userToken", "")!!
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        repository.api.deleteVoucherV3(token, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun notifyPaymentActivity() {
        val instance = requireActivity()
        if (instance is PaymentActivity) {
            // The bundle reflects the current flag, checkout, method and fee with an empty title.
            // Hosts other than PaymentActivity get nothing.
            val bundle = buildArguments(requireArguments().getInt("fragment_index"), "")
            instance.savedBundle = bundle
        }
    }

    /**
     * Uses the same keys initViews reads, so a bundle built here restores voucherApplied,
     * checkout, method and fee when passed back in as arguments.
     */
    fun buildArguments(index: Int, title: String?) = Bundle().apply {
        putInt("fragment_index", index)
        putBoolean("extras_payment_voucher_applied", voucherApplied)
        putParcelable("extras_payment_checkout", viewModel.checkout)
        putParcelable("extras_payment_method", viewModel.selectedMethod)
        putInt("extras_payment_fee", viewModel.fee)
        putString("toolbar_title", title)
    }

    fun resetViews() {
        BindingAdapters.hideVoucher(layoutVoucher!!)
        BindingAdapters.hideSummary(summaryBinding!!)
        BindingAdapters.hideInput(inputBinding!!)
        // The button is recomputed because the hidden views follow a changed total.
        updateButtonState()
    }

    private fun onPaymentResult(result: Pay.Result?) {
        // 200 means the payment went through; 112/113 and 115 are cancellations.
        when (result?.status) {
            200 -> {
                // Missing invoice id, URL or slug each default to the empty_string resource.
                val invoiceId = result.data?.invoiceId ?: getString(R.string.empty_string)
                val paymentUrl = result.data?.invoiceUrl ?: getString(R.string.empty_string)
                val slugName = result.data?.payment?.slugName ?: getString(R.string.empty_string)
                // isViaUrl is true when slugName contains any entry of the direct_payments array
                // as a substring.
                val contains = resources.getStringArray(R.array.direct_payments)
                val filter = contains.filter { slugName.contains(it) }
                val isViaUrl = filter.isNotEmpty()
                val amount = result.data?.amount ?: getString(R.string.zero)
                // canBeHacked is true when the amount is null, empty or below Constant.MIN_AMOUNT.
                // Because it is tested first, such a result goes to screen 45 with the invoice id
                // even when the slug matches a direct payment.
                val canBeHacked = when {
                    result.data?.amount.isNullOrEmpty() -> true
                    amount.toDouble() < Constant.MIN_AMOUNT -> true
                    else -> false
                }
                when {
                    canBeHacked -> {
                        val bundle = Bundle().apply { putInt("fragment_index", 45) }
                        bundle.putString("toolbar_title", getString(R.string.payment))
                        bundle.putString("extras_invoice_id", invoiceId)
                        openScreen(PaymentActivity::class.java, bundle)
                    }
                    // The payment URL is opened, and its callback then opens screen 43 full screen
                    // with a wait dialog model and the invoice id.
                    isViaUrl -> BindingAdapters.openPaymentUrl(this, paymentUrl) {
                        val bundle = Bundle()
                        val model = DialogHelperModel(
                            caption = getString(R.string.please_wait),
                            infoDescription = getString(R.string.on_progress_payment),
                            positiveButton = getString(R.string.check_payment_status),
                            negativeButton = getString(R.string.other_program)
                        )
                        bundle.putInt("fragment_index", 43)
                        bundle.putParcelable("dialog_model", model)
                        bundle.putString("extras_invoice_id", result.data?.invoiceId ?: getString(R.string.empty_string))
                        openScreen(PaymentFullScreenActivity::class.java, bundle)
                    }
                    // Other successful payments open screen 44 carrying the whole result data.
                    !isViaUrl -> {
                        val bundle = Bundle()
                        val title = getString(R.string.completed_payment)
                        bundle.putString("toolbar_title", title)
                        bundle.putInt("fragment_index", 44)
                        bundle.putParcelable("extras_payment_result", result.data)
                        openScreen(PaymentActivity::class.java, bundle)
                    }
                    else -> {
                        openMainNavigation(requireContext(), Constant.NavigationType.HISTORY)
                    }
                }
            }
            // Dismissing the dialog navigates to the shopping cart.
            112, 113 -> {
                val title = getString(R.string.transaction_has_canceled)
                showMessageDialog(title, result.message!!, R.drawable.bg_state_failed) {
                    openMainNavigation(requireContext(), Constant.NavigationType.SHOPPING_CART)
                }
            }
            // Dismissing the dialog deletes the voucher whose code is shown in the voucher row at
            // that moment. Statuses not listed here, and a null result, do nothing.
            115 -> {
                val title = getString(R.string.voucher_has_canceled)
                showMessageDialog(title, result.message!!, R.drawable.bg_state_failed) {
                    val code = layoutVoucher!!.tvVoucherCode.text.toString()
                    deleteVoucher(code)
                }
            }
        }
    }

    /**
     * No action is taken for plain responses; message handling is in onStateMessage.
     */
    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // Branches are keyed on the response's position within ViewState.Response.
        when (response.ordinal) {
            ViewState.Response.SUBMIT_VOUCHER.ordinal -> {
                // A SUBMIT_VOUCHER message sets the flag and draws the voucher row in the error
                // style with the message, using the voucher already on the stored checkout.
                voucherApplied = true
                val checkout = viewModel.checkout
                updateVoucher(false, checkout?.voucher, message)
            }
            ViewState.Response.DELETE_VOUCHER.ordinal -> {
                voucherApplied = false
                // resetViews hides the voucher, summary and input views and recomputes the button.
                resetViews()
            }

            ViewState.Response.PAY.ordinal, ViewState.Response.CHECKOUT.ordinal, ViewState.Response.GET_PAYMENT_METHOD.ordinal -> {
                val title = getString(R.string.transaction_has_canceled)
                // The dialog is dismissed before navigating to the shopping cart.
                showMessageDialog(title, message!!, R.drawable.bg_state_failed) {
                    it.dismiss()
                    openMainNavigation(requireContext(), Constant.NavigationType.SHOPPING_CART)
                }
            }
        }
    }

    open fun updateSummary(data: Payment.Checkout?) {
        val realTotal = data?.realTotal
        // The total falls back to "0.0" when null or empty. The fee is then added, so a total of
        // "10000" and a fee of 2500 give "12500.0".
        var realTotal1 = data?.realTotal ?: "0.0"
        if (realTotal.isNullOrEmpty()) realTotal1 = "0.0"
        if (viewModel.fee > 0) {
            realTotal1 = (realTotal1.toDouble() + viewModel.fee.toDouble()).toString()
        }
        // A total below Constant.MIN_AMOUNT, fee included, shows the free label instead of a
        // price.
        footerBinding!!.tvPrice.text = when {
            realTotal1.toDouble() < Constant.MIN_AMOUNT -> getString(R.string.free)
            else -> FormatUtils.formatPrice(realTotal1, true)
        }

        val binding = summaryBinding!!
        binding.run {
            val context = root.context
            // Missing counts show as the zero string, and missing or empty amounts as double_zero,
            // before formatting.
            val programCountText = data?.programCount ?: context.getString(R.string.zero)
            val addOnCountText = data?.addOnCount ?: context.getString(R.string.zero)
            val programAmount = when (data?.programAmount.isNullOrEmpty()) {
                true -> context.getString(R.string.double_zero)
                false -> data?.programAmount ?: context.getString(R.string.double_zero)
            }
            val addOnAmount = when (data?.addOnAmount.isNullOrEmpty()) {
                true -> context.getString(R.string.double_zero)
                false -> data?.addOnAmount ?: context.getString(R.string.double_zero)
            }
            tvProgramCount.text = context.getString(R.string.summary_program_count, programCountText)
            tvAddonCount.text = context.getString(R.string.summary_addon_count, addOnCountText)
            tvAddonPriceCount.text = FormatUtils.formatPrice(addOnAmount, true)
            tvProgramPriceCount.text = FormatUtils.formatPrice(programAmount, true)
        }
        // The voucher row is always hidden here. The submit callback and renderCheckout call
        // updateVoucher afterwards to show it again.
        BindingAdapters.hideVoucher(layoutVoucher!!)
    }

    fun updateVoucher(success: Boolean, voucher: Payment.Voucher?, message: String?) {
        val referral = getString(R.string.referral)
        val scholarship = getString(R.string.scholarship)
        val rawAmount = voucher?.amount ?: getString(R.string.double_zero)
        // A voucher with a commission is labelled referral, any other scholarship, lowercased with
        // the default locale.
        val usesReferral = voucher?.commission != null
        val category = when (usesReferral) {
            true -> referral.toLowerCase(Locale.getDefault())
            else -> scholarship.toLowerCase(Locale.getDefault())
        }
        val formattedAmount = FormatUtils.formatPrice(rawAmount, true)
        // The title is the applied message whenever a voucher is present. Otherwise it is the
        // passed message or the default voucher error.
        val codeIsNotNull = voucher?.commission != null || voucher != null
        // With no voucher code in the response, the last submitted or deleted code from memo is
        // shown.
        val code = voucher?.voucherCode ?: viewModel.memo
        val voucherApplied = getString(R.string.message_voucher_applied, category, formattedAmount)
        val voucherErrorMessage = message ?: getString(R.string.voucher_default_error)
        val title = if (codeIsNotNull) voucherApplied else voucherErrorMessage
        val messageCodeRef = getString(R.string.voucher_code, referral, voucher?.voucherCode)
        val messageCodeSch = getString(R.string.voucher_code, scholarship, voucher?.voucherCode)
        val messageCode = when (usesReferral) {
            true -> messageCodeRef
            false -> messageCodeSch
        }
        val binding = layoutVoucher!!
        val view = binding.root
        val context = view.context
        // success picks the green outline and text; otherwise the red outline and error colour are
        // used.
        val (background, colorId) = when (success) {
            true -> R.drawable.bg_rect_corner to ContextCompat.getColor(context, R.color.colorTextGreen)
            false -> R.drawable.bg_rect_corner_red to ContextCompat.getColor(context, R.color.colorRedTextError)
        }
        binding.run {
            tvMessage.text = title
            tvMessage.setTextColor(colorId)
            tvVoucherCode.text = code
            ivCancel.setImageResource(R.drawable.ic_cancel)
            ivOutline.setImageResource(background)
            BindingAdapters.setVisible(tvTitle, false)
            BindingAdapters.setVisible(tvMessage, true)
            BindingAdapters.setVisible(tvVoucherCode, true)
        }
        val summary = summaryBinding!!
        val context1 = summary.root.context
        summary.run {
            tvReferralCode.text = messageCode
            tvReferralAmount.text = context1.getString(R.string.negative_amount, formattedAmount)
            // The referral code and negative discount lines in the summary appear only on success.
            BindingAdapters.setVisible(tvReferralCode, success)
            BindingAdapters.setVisible(tvReferralAmount, success)
        }
        updateButtonState()
    }

    fun renderCheckout() {
        viewModel.checkout?.let { checkoutObject ->
            updateSummary(checkoutObject)
            val voucherObject = checkoutObject.voucher
            when {
                // The current voucherApplied value is used as the success flag, so a restored
                // applied voucher draws green and an unapplied one red.
                voucherObject != null -> updateVoucher(voucherApplied, voucherObject, null)
                else -> {
                    // Without a voucher, the voucher, summary and input views are all hidden.
                    // Without a checkout, nothing here runs.
                    BindingAdapters.hideVoucher(layoutVoucher!!)
                    BindingAdapters.hideSummary(summaryBinding!!)
                    BindingAdapters.hideInput(inputBinding!!)
                }
            }
        }
    }

    override fun initViews() {
        // The view model is scoped to the activity, so fragments of the same activity share
        // checkout, fee and method.
        viewModel = ViewModelProvider(requireActivity(), mViewModelFactory).get(PaymentViewModel::class.java)
        runIfKeyExists("selected_ids") {
            val queries = requireArguments().getStringArrayList(it)
            // A missing list under the key becomes an empty list.
            viewModel.tokens = queries ?: arrayListOf()
        }
        runIfKeyExists("extras_payment_checkout") {
            viewModel.checkout = requireArguments().getParcelable(it)
            // invoiceTempId becomes the empty_string resource when the parcelable checkout is
            // absent.
            viewModel.invoiceTempId = viewModel.checkout?.invoiceTempId
                ?: getString(R.string.empty_string)
        }
        runIfKeyExists("extras_payment_voucher_applied") { voucherApplied = requireArguments().getBoolean(it) }
        runIfKeyExists("extras_payment_method") { viewModel.selectedMethod = requireArguments().getParcelable(it) }
        runIfKeyExists("extras_payment_fee") { viewModel.fee = requireArguments().getInt(it) }
    }

    /**
     * Registers this fragment as the receiver of view-state callbacks.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener? = this

    class DialogCallback(private val block: (Dialog) -> Unit) : DialogActionListener {
        override fun onDialogShown(dialog: Dialog) {
            dialog.dismiss()
        }

        /**
         * The dialog is dismissed before the caller's block runs, so blocks that dismiss it again,
         * as in onStateMessage, repeat the call.
         */
        override fun onDialogDismissed(dialog: Dialog) {
            dialog.dismiss()
            block.invoke(dialog)
        }
    }

    class ButtonClickListener(private val index: Int, private val fragment: BaseVoucherFragment<*>) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Index 0 deletes an applied voucher or opens the input panel when none is applied.
            // Index 1 only opens the panel, and only when no voucher is applied.
            when (index) {
                0 -> {
                    when (fragment.voucherApplied) {
                        true -> {
                            val code = fragment.layoutVoucher!!.tvVoucherCode.text.toString()
                            fragment.deleteVoucher(code)
                        }
                        false -> fragment.toggleInputPanel(true)
                    }
                }
                1 -> {
                    if (!fragment.voucherApplied) fragment.toggleInputPanel(true)
                }
            }
        }
    }
}
