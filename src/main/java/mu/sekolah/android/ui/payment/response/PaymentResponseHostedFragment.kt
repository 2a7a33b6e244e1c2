/*
 * Shows the result screen after a payment is placed: the payment method, the total, the payment
 * code or account number, the instructions and a countdown to expiry. initViews reads the payment
 * data from the arguments into an activity-scoped InvoiceDetailViewModel and copies its category
 * name and expiry string into fields. onActivityCreated reads those fields, so it expects
 * initViews to have run first. It fills the layout for the category, loads step instructions from
 * a bundled JSON asset, wires the buttons and starts a CountDownTimer. When the timer ends, the
 * invoice is fetched again and its status picks the next screen; onDestroyView cancels the timer,
 * and view model errors arrive in onStateMessage as a failure dialog.
 */
package mu.sekolah.android.ui.payment.response

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.databinding.OptionsPanelBinding
import app.pin.Dialogs
import app.payment.response.DialogDismissAfterCallback
import app.base.BaseFragment
import app.payment.response.InvoiceDetailViewModel
import app.ui.FormatUtils
import app.ui.MarkwonHelper

import com.common.extension.attachFragment
import com.common.extension.getPaymentIcon
import app.util.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.moshi.Moshi

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class PaymentResponseHostedFragment :
    BaseFragment<InvoiceDetailViewModel, OptionsPanelBinding>(), ViewState.ViewStateListener {

    /**
     * Kept in a field so onDestroyView can cancel it; it stays null unless a future expiry date is
     * parsed in onActivityCreated.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Collects the views built from step fragments; it is cleared before steps are rendered, so
     * running onActivityCreated again does not stack duplicates.
     */
    private val stepViews = arrayListOf<android.view.View>()
    /**
     * Raw expiry string, parsed later as UTC in the "yyyy-MM-dd'T'HH:mm:ss'Z'" pattern; it stays
     * empty until the argument is read.
     */
    private var date = ""
    /**
     * Chooses the layout branch in onActivityCreated and the clipboard toast text; it falls back
     * to the empty_string resource when the payment or its category is null.
     */
    private var categoryName = ""

    override fun getStateBinding() = mViewDataBinding.toolbarInclude

    override fun getLayoutId() = R.layout.fragment_payment_response_hosted

    override fun getContentView() = mViewDataBinding.leftLayout

    /**
     * Returns the fragment itself because it implements ViewStateListener, so state messages are
     * delivered to onStateMessage below.
     */
    override fun getInitialViewState() = this

    override fun initViews() {
        // Scoped to the activity, so this instance and its payData are shared with other fragments
        // that use the same provider; the factory only runs when no instance exists yet, and it
        // builds one from the fragment's repository.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InvoiceDetailViewModel(repository) as T
        }).get(InvoiceDetailViewModel::class.java)
        // Runs only when the argument is present. Without it, categoryName and date stay empty, so
        // no category branch in onActivityCreated matches, and the countdown shows "00:00:00" because parsing an
        // empty string throws ParseException.
        runIfKeyExists("extras_payment_result") {
            viewModel.payData = requireArguments().getParcelable(it)
            categoryName = viewModel.payData?.payment?.categoryName ?: getString(R.string.empty_string)
            // A present argument with a null expiredDate also leaves this empty, which later shows
            // "00:00:00".
            date = viewModel.payData?.expiredDate ?: ""
        }
    }

    /**
     * Only GET_HISTORY_DETAIL is handled. The dialog is dismissed before navigating to the
     * shopping cart, so it does not stay open over the next screen.
     */
    override fun onStateMessage(message: String?, response: ViewState.Response) {
        when (response) {
            ViewState.Response.GET_HISTORY_DETAIL -> {
                showFailedDialog(
                    getString(R.string.transaction_has_canceled),
                    message
                ) { dialog ->
                    dialog.dismiss()
                    openMainNavigation(requireContext(), Constant.NavigationType.SHOPPING_CART)
                }
            }
            else -> {
            }
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // No implementation.
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so no later onTick or onFinish runs against a
        // destroyed binding.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Category names that fromCategory does not map reach the else branch, and the views stay
        // as the layout inflates them.
        when (PaymentType.Category.fromCategory(categoryName)) {
            PaymentType.Category.E_WALLET -> {
                with(mViewDataBinding) {
                    // A default Pay.Data is used when payData is null, so each value below falls
                    // back to an empty or zero string resource.
                    val payData = viewModel.payData ?: Pay.Data()
                    val context = root.context
                    // The upper-cased slug selects the icon through getPaymentIcon.
                    val sString =
                        payData.payment?.slugName?.uppercase(Locale.ROOT) ?: context.getString(R.string.empty_string)
                    val iconDrawable = getPaymentIcon(sString)
                    val transaction = context.getString(R.string.payment_instruction)
                    // The amount is a string; a missing amount becomes the double_zero resource
                    // before formatting.
                    val paymentAmount = payData.amount ?: context.getString(R.string.double_zero)

                    // In this branch the category and method labels are fixed text, not values
                    // from payData.
                    tvCategoryTitle.text = "Dompet Digital"
                    tvPaymentName.text = "OVO"
                    iconView.setImageDrawable(iconDrawable)
                    tvStepTitle.text = transaction
                    tvTotalAmount.text = FormatUtils.formatPrice(paymentAmount, true)

                    // Hides the expiry, account number, buttons and step list, leaving the
                    // single-step panel as the only place for instructions.
                    itemExpiredDate.setVisible(visible = false)
                    tvDetailTitle.setVisible(visible = false)
                    itemPaymentAccountNumber.setVisible(visible = false)
                    tvCaption.setVisible(visible = false)
                    btnPrimary.setVisible(visible = false)
                    btnSecondary.setVisible(visible = false)
                    containerPaymentSteps.setVisible(visible = false)

                    // The panel shows only the steps text, with no title or chevron;
                    // createStatusSteps fills it when a matching JSON entry is found.
                    layoutPaymentStep.containerMain.setVisible(visible = true)
                    layoutPaymentStep.icChevron.setVisible(visible = false)
                    layoutPaymentStep.tvTitle.setVisible(visible = false)
                    layoutPaymentStep.tvSteps.setVisible(visible = true)
                }
            }
            PaymentType.Category.VIRTUAL_ACCOUNT -> {
                with(mViewDataBinding) {
                    val payData = viewModel.payData ?: Pay.Data()
                    val context = root.context
                    // Unlike the e-wallet branch, the category and method labels here come from
                    // payData.
                    val expiredDate = payData.expiredDate ?: context.getString(R.string.empty_string)
                    val transaction = context.getString(R.string.please_transfer_to)
                    val paymentCategory = payData.payment?.categoryName ?: context.getString(R.string.empty_string)
                    val paymentMethod = payData.payment?.name ?: context.getString(R.string.empty_string)
                    val sString =
                        payData.payment?.slugName?.uppercase(Locale.ROOT) ?: context.getString(R.string.empty_string)
                    val iconDrawable = getPaymentIcon(sString)
                    val transactionType = context.getString(R.string.virtual_account_number)
                    val bankKey = payData.payment?.paymentCode ?: context.getString(R.string.empty_string)
                    val paymentAmount = payData.amount ?: context.getString(R.string.double_zero)
                    val bankKeyResult = StringBuilder(bankKey)
                    // Group the payment code into blocks of four characters.
                    if (bankKey.length > 0) {
                        // k is the insert position in the growing builder: it starts after the
                        // first block and moves by 5 because each inserted space shifts later
                        // characters right by one. For "12345678901", j=4 inserts at 4 giving
                        // "1234 5678901", then j=8 inserts at 9 giving "1234 5678 901". Codes of
                        // four or fewer characters stay unchanged.
                        var k = 4
                        bankKey.forEachIndexed { j, _ ->
                            if (j > 0 && j % 4 == 0) {
                                bankKeyResult.insert(k, " ")
                                k += 5
                            }
                        }
                    }

                    tvExpiredDate.text = FormatUtils.formatDateTime(expiredDate, Constant.DateTimeType.LONG, true)
                    tvDetailTitle.text = transaction
                    tvCategoryTitle.text = paymentCategory
                    tvPaymentName.text = paymentMethod
                    iconView.setImageDrawable(iconDrawable)
                    tvMethodTitle.text = transactionType
                    // The spaced text set here is what the copy listener on valueText3 puts on the
                    // clipboard.
                    tvMethodNumber.text = bankKeyResult
                    tvTotalAmount.text = FormatUtils.formatPrice(paymentAmount, true)

                    // Virtual account steps are shown as a list of fragment views in
                    // containerPaymentSteps, so the single-step panel is hidden.
                    containerPaymentSteps.setVisible(visible = true)
                    layoutPaymentStep.containerMain.setVisible(visible = false)
                }
            }
            PaymentType.Category.RETAIL_OUTLET -> {
                with(mViewDataBinding) {
                    val payData = viewModel.payData ?: Pay.Data()
                    val context = root.context
                    val expiredDate = payData.expiredDate ?: context.getString(R.string.empty_string)
                    val transaction = context.getString(R.string.please_pay_to)
                    val paymentMethod =
                        payData.payment?.name?.uppercase(Locale.ROOT) ?: context.getString(R.string.empty_string)
                    val sString =
                        payData.payment?.slugName?.uppercase(Locale.ROOT) ?: context.getString(R.string.empty_string)
                    val iconDrawable = getPaymentIcon(sString)
                    val transactionType = context.getString(R.string.payment_code)
                    val bankKey = payData.payment?.paymentCode ?: context.getString(R.string.empty_string)
                    val paymentAmount = payData.amount ?: context.getString(R.string.double_zero)
                    val bankKeyResult = StringBuilder(bankKey)
                    // Group the payment code into blocks of four characters.
                    if (bankKey.length > 0) {
                        // Same grouping as in the virtual account branch: "12345678" becomes "1234
                        // 5678".
                        var k = 4
                        bankKey.forEachIndexed { j, _ ->
                            if (j > 0 && j % 4 == 0) {
                                bankKeyResult.insert(k, " ")
                                k += 5
                            }
                        }
                    }

                    tvExpiredDate.text = FormatUtils.formatDateTime(expiredDate, Constant.DateTimeType.LONG, true)
                    tvDetailTitle.text = transaction
                    tvCategoryTitle.text = "Gerai Retail"
                    tvPaymentName.text = paymentMethod
                    iconView.setImageDrawable(iconDrawable)
                    tvMethodTitle.text = transactionType
                    tvMethodNumber.text = bankKeyResult
                    tvTotalAmount.text = FormatUtils.formatPrice(paymentAmount, true)

                    containerPaymentSteps.setVisible(visible = false)

                    layoutPaymentStep.containerMain.setVisible(visible = true)
                    layoutPaymentStep.icChevron.setVisible(visible = false)
                    // tvTitle visibility is not changed here, so the title set by
                    // createStatusSteps keeps the visibility the layout gives it.
                    layoutPaymentStep.tvSteps.setVisible(visible = true)
                }
            }
            else -> {
                // No implementation.
            }
        }

        // Emptied before any JSON entry is processed, so only this run's step views get added.
        stepViews.clear()
        val resultPaymentName = viewModel.payData?.payment?.name ?: getString(R.string.empty_string)
        val resultPaymentSteps = try {
            // The whole asset is read into a buffer sized by available(); on IOException the
            // content becomes the empty_string resource.
            val stream = requireContext().assets.open("json/payment_steps.json")
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            getString(R.string.empty_string)
        }
        // Builds one PaymentStepItemFragment per step, each carrying its item under
        // "extras_payment_step", and appends the view returned by attachFragment.
        val createStepViews: (List<Payment.StepItem>) -> Unit = { pItems ->
            pItems.forEach {
                val bundle = Bundle()
                bundle.putParcelable("extras_payment_step", it)
                val stepFragment = PaymentStepItemFragment()
                attachArguments(bundle, stepFragment)
                stepViews.add(attachFragment(stepFragment))
            }
            with(mViewDataBinding) {
                // The container is cleared and then refilled from stepViews, which holds the views
                // of every matching entry processed so far.
                containerPaymentSteps.removeAllViews()
                stepViews.forEach {
                    containerPaymentSteps.addView(it)
                }
            }
        }

        // Puts a single step into the single-step panel instead of creating fragment views.
        val createStatusSteps: (Payment.StepItem) -> Unit = {
            with(mViewDataBinding) {
                val context = root.context
                layoutPaymentStep.tvTitle.text = it.title
                layoutPaymentStep.tvSteps.text = it.description
                // Markwon renders the description as markdown into tvSteps, replacing the plain
                // text set just above; a null description renders as the empty string resource.
                MarkwonHelper.createMarkwon(root.context, layoutPaymentStep.tvSteps)
                    .setMarkdown(
                        layoutPaymentStep.tvSteps,
                        it.description ?: context.getString(R.string.empty_string)
                    )
            }
        }
        // Parsed with a default Moshi instance; a null result becomes an empty StepResult, so the
        // loop below has no entries.
        val stepResult = Moshi.Builder().build().adapter(Payment.StepResult::class.java)
            .fromJson(resultPaymentSteps) ?: Payment.StepResult()
        stepResult.data?.apply {
            forEach {
                val paymentType = it.paymentType ?: ""
                // Compares the method name with each entry's paymentType, ignoring case; entries
                // that do not match render nothing.
                if (resultPaymentName.equals(paymentType, true)) {
                    when {
                        // For these three types only the first step goes to the single-step panel;
                        // any other type gets one fragment view per step. The infix or evaluates
                        // all three checks.
                        paymentType.equals("alfamart", true) or
                                paymentType.equals("indomaret", true) or
                                paymentType.equals("ovo", true) -> {
                            createStatusSteps(it.steps?.get(0) ?: Payment.StepItem())
                        }
                        else -> {
                            createStepViews(it.steps ?: arrayListOf())
                        }
                    }
                }
            }
        }
        // A new bottom sheet is built from the current payData on each tap.
        mViewDataBinding.tvPaymentDetail.setOnClickListener {
            val dialogTransaction = BottomSheetDialog(requireContext(), 0)
            val view = layoutInflater.inflate(R.layout.layout_payment_summary, null)
            val payment = viewModel.payData?.detail
            val info = viewModel.payData?.payment
            val voucher = viewModel.payData?.voucher
            // Null or empty counts default to "0" and prices to "0.0"; the elvis after
            // isNullOrEmpty only narrows the type to non-null.
            val programCount =
                if (payment?.programCount.isNullOrEmpty()) "0" else payment?.programCount ?: "0"
            val addOnCount =
                if (payment?.addOnCount.isNullOrEmpty()) "0" else payment?.addOnCount ?: "0"
            val programPrice =
                if (payment?.programPrice.isNullOrEmpty()) "0.0" else payment?.programPrice ?: "0.0"
            val addOnPrice =
                if (payment?.addOnPrice.isNullOrEmpty()) "0.0" else payment?.addOnPrice ?: "0.0"
            val voucherPrice =
                if (voucher?.voucherAmount.isNullOrEmpty()) "0.0" else voucher?.voucherAmount ?: "0.0"
            val fee =
                if (info?.fee.isNullOrEmpty()) "0.0" else info?.fee ?: "0.0"
            val grossAmount =
                if (viewModel.payData?.amount.isNullOrEmpty()) "0.0" else viewModel.payData?.amount ?: "0.0"

            // The !! means the summary layout must contain each of these ids.
            val title = view.findViewById<TextView>(R.id.tv_title)!!
            val btnClose = view.findViewById<ImageView>(R.id.iv_close)!!
            btnClose.setOnClickListener { dialogTransaction.dismiss() }
            val tvProgramPriceCount = view.findViewById<TextView>(R.id.tv_program_price_count)!!
            val tvAddOnPriceCount = view.findViewById<TextView>(R.id.tv_addon_price_count)!!
            val tvProgramCount = view.findViewById<TextView>(R.id.tv_program_count)!!
            val tvAddOnCount = view.findViewById<TextView>(R.id.tv_addon_count)!!
            val tvVoucherAmount = view.findViewById<TextView>(R.id.tv_referral_amount)!!
            val tvVoucherCode = view.findViewById<TextView>(R.id.tv_referral_code)!!
            val tvAdminFeeAmount = view.findViewById<TextView>(R.id.tv_admin_pay_amount)!!
            val tvAdminFee = view.findViewById<TextView>(R.id.tv_admin_pay)!!
            val total = view.findViewById<RelativeLayout>(R.id.container_total)!!
            val tvPaymentAmount = view.findViewById<TextView>(R.id.tv_total)!!

            btnClose.setVisible(visible = true)
            title.text = getString(R.string.payment_detail)
            tvProgramCount.text = getString(R.string.summary_program_count, programCount)
            tvAddOnCount.text = getString(R.string.summary_addon_count, addOnCount)
            tvAddOnPriceCount.text = FormatUtils.formatPrice(addOnPrice, true)
            tvProgramPriceCount.text = FormatUtils.formatPrice(programPrice, true)

            total.setVisible(visible = true)
            tvPaymentAmount.text = FormatUtils.formatPrice(grossAmount, true)

            // The voucher row appears only when a voucher exists and its amount is above zero, so
            // the "0.0" default keeps it hidden. The label prefix depends on isReferral, and a
            // null isReferral counts as false.
            if (voucher != null && voucherPrice.toDouble() > 0) {
                val code = voucher.voucherCode ?: getString(R.string.empty_string)
                val isReferral = voucher.isReferral == true
                val voucherCode = if (isReferral) {
                    "Referral ($code)"
                } else {
                    "Beasiswa ($code)"
                }
                val paymentVoucherAmount = FormatUtils.formatPrice(voucherPrice, true)
                tvVoucherCode.text = voucherCode
                // The formatted amount goes into the negative_amount template so it reads as a
                // deduction.
                tvVoucherAmount.text = getString(R.string.negative_amount, paymentVoucherAmount)
                tvVoucherCode.setVisible(visible = true)
                tvVoucherAmount.setVisible(visible = true)
            }

            // The admin fee row appears only for a fee above zero; the "0.0" default keeps it
            // hidden.
            if (fee.toDouble() > 0) {
                tvAdminFeeAmount.text = FormatUtils.formatPrice(fee, true)
                tvAdminFee.setVisible(visible = true)
                tvAdminFeeAmount.setVisible(visible = true)
            }

            dialogTransaction.setContentView(view)
            dialogTransaction.show()
        }
        // Copies the shown number, grouping spaces included, to the clipboard. The toast text
        // depends on the category, and e-wallet or unmapped categories give an empty toast.
        mViewDataBinding.valueText3.setOnClickListener {
            val title = when (PaymentType.Category.fromCategory(categoryName)) {
                PaymentType.Category.E_WALLET -> getString(R.string.empty_string)
                PaymentType.Category.RETAIL_OUTLET -> getString(R.string.copy_to_clipboard, getString(R.string.payment_code))
                PaymentType.Category.VIRTUAL_ACCOUNT -> getString(R.string.copy_to_clipboard, getString(R.string.virtual_account_number))
                else -> getString(R.string.empty_string)
            }
            val context = requireContext()
            val string = mViewDataBinding.tvMethodNumber.text.toString()
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", string)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
        }
        mViewDataBinding.btnSecondary.setOnClickListener {
            openMainNavigation(requireContext(), Constant.NavigationType.SEARCH)
        }
        mViewDataBinding.btnPrimary.setOnClickListener {
            openMainNavigation(requireContext(), Constant.NavigationType.HISTORY)
            val bundle = Bundle()
            // The invoice id is parsed to Int and turned back into a String; a null or empty id
            // gives "0". History navigation starts first, then PaymentActivity opens with fragment
            // index 53.
            val hasInvoiceId = !viewModel.payData?.invoiceId.isNullOrEmpty()
            val id = viewModel.payData?.invoiceId ?: getString(R.string.zero)
            val invoice = if (hasInvoiceId) id.toInt() else 0
            bundle.putString("toolbar_title", getString(R.string.history_purchase))
            bundle.putString("extras_invoice_id", invoice.toString())
            bundle.putInt("fragment_index", 53)
            openScreen(PaymentActivity::class.java, bundle)
        }
        // The expiry is read as UTC with a literal Z; on ParseException dates stays null.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id_ID"))
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id_ID"))
        sdf.timeZone = TimeZone.getDefault()
        var dates: Date? = null
        try {
            dates = dateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val currentDate = Date()
        // A timer starts only when the expiry is strictly in the future; a null, unparsable or
        // past date shows "00:00:00" instead.
        if (dates != null && dates.compareTo(currentDate) > 0) {
            val diff = dates.time - currentDate.time
            // Counts down the remaining milliseconds with one tick per second.
            countDownTimer = object : CountDownTimer(diff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Ticks can still arrive while the fragment is not added, so the binding is
                    // touched only when isAdded is true.
                    if (isAdded) {
                        val variableSeconds = millisUntilFinished / 1000
                        // Hours wrap at 24 and days are not shown: 90000 s (25 h) gives hours 1
                        // and displays "01:00:00".
                        val hours = TimeUnit.SECONDS.toHours(variableSeconds) % 24
                        val minutes = TimeUnit.SECONDS.toMinutes(variableSeconds) % 60
                        val seconds = variableSeconds % 60
                        // Values below 10 are zero-padded, and leading zero components are dropped
                        // entirely, including their colons. For example, 3725 s gives "01:02:05",
                        // 3605 s gives "01:00:05", 125 s gives "02:05", and 10 s gives "10".
                        val hourLabel = if (hours in 1..9) {
                            "0$hours:"
                        } else if (hours != 0L) {
                            "$hours:"
                        } else {
                            ""
                        }
                        val minuteLabel = if (minutes in 1..9 || (minutes == 0L && hours != 0L)) {
                            "0$minutes:"
                        } else if (minutes != 0L) {
                            "$minutes:"
                        } else {
                            ""
                        }
                        val secondLabel = if (seconds in 1..9 || (seconds == 0L && (hours != 0L || minutes != 0L))) {
                            "0$seconds"
                        } else if (seconds != 0L) {
                            "$seconds"
                        } else {
                            ""
                        }
                        val time = "$hourLabel$minuteLabel$secondLabel"
                        // The three labels are all empty only when less than one second remains,
                        // and that case shows "0".
                        mViewDataBinding.tvCountDown.text = time.ifEmpty { "0" }
                    }
                }

                override fun onFinish() {
                    if (isAdded) {
                        // A missing invoice id is sent as an empty string.
                        val invoiceId = viewModel.payData?.invoiceId ?: ""
                        // The fetched invoice's statusLabel decides the next screen; a null result
                        // is mapped from the empty string resource.
                        viewModel.getInvoiceDetail(invoiceId) {
                            when (PaymentType.Status.fromStatus(it?.statusLabel ?: getString(R.string.empty_string))) {
                                // A waiting or paid invoice opens PaymentActivity at fragment
                                // index 45 with the fetched item under "fragment_history".
                                PaymentType.Status.WAITING, PaymentType.Status.SUCCESS -> {
                                    val bundle = Bundle()
                                    bundle.putInt("fragment_index", 45)
                                    bundle.putString("toolbar_title", getString(R.string.payment))
                                    bundle.putParcelable("fragment_history", it)
                                    openScreen(PaymentActivity::class.java, bundle)
                                }
                                PaymentType.Status.EXPIRED -> {
                                    // An expired invoice shows the failure dialog, and its button
                                    // goes to history.
                                    showFailedDialog(
                                        getString(R.string.payment_expired),
                                        getString(R.string.payment_expire_rejected)
                                    ) {
                                        openMainNavigation(requireContext(), Constant.NavigationType.HISTORY)
                                    }
                                }
                                else -> {
                                    // Any other status goes straight to history.
                                    openMainNavigation(requireContext(), Constant.NavigationType.HISTORY)
                                }
                            }
                        }
                    }
                }
            }
            countDownTimer?.start()
        } else {
            // Also reached when date is empty, because parsing an empty string throws
            // ParseException.
            mViewDataBinding.tvCountDown.text = "00:00:00"
        }
    }

    companion object {
        /**
         * As a private extension in the companion, it can call the fragment's requireActivity and
         * getString. A null message is shown as an empty string, the second button label is the
         * empty string resource, and onClick is passed wrapped in DialogDismissAfterCallback.
         */
        private fun PaymentResponseHostedFragment.showFailedDialog(
            title: String,
            message: String?,
            onClick: (x: Dialog) -> Unit
        ) {
            Dialogs.showConfirmDialog(
                requireActivity(),
                title,
                message ?: "",
                getString(R.string.back),
                getString(R.string.empty_string),
                R.drawable.bg_state_failed,
                DialogDismissAfterCallback(onClick)
            ).show()
        }
    }
}
