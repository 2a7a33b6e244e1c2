/*
 * Shows the details of one invoice. On activity creation it asks the shared HistoryViewModel to
 * load the invoice whose id came from the fragment arguments. The callback onSuccessGetDetail then
 * fills the billing block, the payment-code block, a countdown, the payment steps and the
 * line-item list from the returned Pay.Data. Payment steps come from a bundled JSON asset parsed
 * with Moshi and are matched to the invoice by slug name. Each load replaces the countdown timer,
 * and onDestroyView cancels it; a state response triggers another load.
 */
package mu.sekolah.android.ui.payment.history.v3.detail

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.V3FragmentHistoryDetailBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.BaseFragment
import app.history.invoice.HistoryViewModel
import app.history.invoice.item.InvoiceItemAdapter
import app.history.invoice.item.InvoiceItemListener
import payment.status.detail.PaymentCountdownTimer
import app.ui.FormatUtils
import app.ui.MarkwonHelper
import com.common.extensions.createFragmentView
import com.common.extensions.formatDate
import app.util.getUserProfile
import app.util.setVisible
import app.util.setupRecyclerView
import com.squareup.moshi.Moshi
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.InvoiceDetail
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.ui.partner.PartnerActivity
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.ui.payment.response.PaymentStepItemFragment
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.widget.ViewState

/**
 * Acts as its own view-state listener and as the listener for invoice item and program clicks from
 * the adapter.
 */
class HistoryDetailFragment :
  BaseFragment<HistoryViewModel, V3FragmentHistoryDetailBinding>(),
  ViewState.ViewStateListener, InvoiceItemListener {
  /**
   * Holds at most one running timer, because any previous one is cancelled before a new one is
   * assigned on each load.
   */
  private var countDownTimer: CountDownTimer? = null
  /**
   * Set to the latest loaded invoice at the start of onSuccessGetDetail.
   */
  @JvmField var payData: Pay.Data? = null
  private val adapter = InvoiceItemAdapter()
  /**
   * Cleared on every load before steps are rebuilt, so a reload does not stack step views from an
   * earlier load.
   */
  private val stepViews = ArrayList<View>()

  /**
   * Stays empty until a load completes, and becomes empty when the invoice has no category.
   */
  var categoryName: String = ""
  /**
   * onProgramClick reads this, so its branch depends on the most recently loaded status.
   */
  @JvmField var statusLabel: String = ""

  override fun getLayoutId(): Int = R.layout.v3_fragment_history_detail

  override fun initViews() {
    // Scoped to the activity, so the invoiceId set here is on the same instance that
    // onActivityCreated later asks to load.
    viewModel = ViewModelProvider(requireActivity(), mViewModelFactory)[HistoryViewModel::class.java]
    if (requireArguments().containsKey("extras_invoice_id")) {
      viewModel.invoiceId = requireArguments().getString("extras_invoice_id").toString()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The listener is attached before loading, so clicks on items shown by the callback reach this
    // fragment.
    adapter.listener = this
    viewModel.loadInvoiceDetail(::onSuccessGetDetail)
    viewDataBinding.setListener(StateListener())
    viewDataBinding.layoutProduct.layoutList.recyclerView.setupRecyclerView(requireContext(), adapter)
  }

  private fun onSuccessGetDetail(data: Pay.Data) {
    this.payData = data
    this.statusLabel = data.statusLabel ?: ""
    this.categoryName = data.payment?.categoryName ?: ""

    viewDataBinding.run {
      // An unknown label or category maps to null here, so both flags below become false.
      val s = PaymentType.Status.fromStatus(data.statusLabel ?: "")
      val c = PaymentType.Category.fromCategory(data.payment?.categoryName ?: "")
      val isPayment = c == PaymentType.Category.VIRTUAL_ACCOUNT || c == PaymentType.Category.RETAIL_OUTLET
      // True only for a WAITING invoice paid by virtual account or retail outlet; for example,
      // PAID with VIRTUAL_ACCOUNT hides both sections below.
      val isPaid = s == PaymentType.Status.WAITING && isPayment

      layoutCompletePayment.containerCompletePayment.setVisible(isPaid)
      layoutPaymentMethod.containerPaymentMethod.setVisible(isPaid)

      layoutBillingInformation.run {
        val label = data.statusLabel ?: ""
        val createdAt = data.createdAt ?: ""
        val expiredAt = data.expiredDate ?: ""
        val slugName = data.payment?.slugName ?: ""
        val amount = data.amount ?: "0"
        val paidAt = data.payment?.paidAt ?: ""
        val isExpired = PaymentType.Status.fromStatus(label) == PaymentType.Status.EXPIRED
        val isWaiting = PaymentType.Status.fromStatus(label) == PaymentType.Status.WAITING

        tvInvoice.text = data.fullId ?: ""
        tvPurchaseDate.text = formatDate(createdAt)
        // The paid date shows only when one exists and the status is neither EXPIRED nor WAITING.
        containerPaid.setVisible(paidAt.isNotEmpty() && (!isExpired && !isWaiting))
        tvPaymentDate.text = formatDate(paidAt)
        containerStatusDetail.setVisible(isWaiting)
        // The text is filled in even when its container is hidden.
        tvStatusDetail.text = root.context.getString(R.string.payment_status_waiting, formatDate(expiredAt))
        ivStatus.setImageResource(
          when (PaymentType.Status.fromStatus(label)?.ordinal) {
            PaymentType.Status.WAITING.ordinal, PaymentType.Status.PAID.ordinal -> R.color.primaryColor
            PaymentType.Status.SUCCESS.ordinal -> R.color.colorTextGreen
            else -> R.color.colorSoldOut
          },
        )
        tvStatus.setTextColor(
          when (PaymentType.Status.fromStatus(label)?.ordinal) {
            PaymentType.Status.WAITING.ordinal, PaymentType.Status.PAID.ordinal -> Color.BLACK
            else -> Color.WHITE
          },
        )
        tvStatus.text = label
        tvDetailStatus.setVisible(!data.statusDetail.isNullOrEmpty() && !isWaiting)
        val prakerjaTitle = root.context.getString(R.string.prakerja_guide_title)
        // The match is case-sensitive, so only the exact "PRAKERJA" slug gets the guide title.
        tvMethod.text = if (slugName == "PRAKERJA") prakerjaTitle else slugName

        // Picks the icon whose position matches the payment method name
        val context = root.context
        // Icons and names are parallel resource arrays indexed alike; the typed array is recycled
        // once the drawable is read.
        val icons = context.resources.obtainTypedArray(R.array.methods_icons)
        val names = context.resources.getStringArray(R.array.method_name)
        var iconIndex = -1
        // The loop does not stop early, so the last name that matches wins; with no match the
        // image is cleared with null.
        names.forEachIndexed { index, name ->
          if (slugName.equals(name, true)) iconIndex = index
        }
        val icon = if (iconIndex >= 0) icons.getDrawable(iconIndex) else null
        icons.recycle()
        ivMethod.setImageDrawable(icon)

        // A missing amount defaults to "0" and shows the free text; "150000" instead shows the
        // formatted price.
        val hasAmount = amount.isNotEmpty() && amount.toDouble() > 0
        containerPaymentMethod.setVisible(hasAmount)
        val price = FormatUtils.formatPrice(amount, true)
        val free = root.context.getString(R.string.free)
        tvTotal.text = if (hasAmount) price else free
      }

      layoutCompletePayment.run {
        tvPaymentCode.setText(data.payment?.paymentCode ?: "")
        // The title depends on the declaration order of PaymentType.Category. Any category other
        // than RETAIL_OUTLET and VIRTUAL_ACCOUNT, or an unknown one, leaves the title empty.
        val title = when (PaymentType.Category.fromCategory(data.payment?.categoryName ?: "")?.ordinal) {
          PaymentType.Category.RETAIL_OUTLET.ordinal -> root.context.getString(R.string.payment_code)
          PaymentType.Category.VIRTUAL_ACCOUNT.ordinal -> root.context.getString(R.string.virtual_account_number)
          else -> ""
        }
        tvMethodTitle.text = title
      }

      val expiredDateString = data.expiredDate ?: ""
      // The expiry is read as a UTC timestamp with a literal Z.
      val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id_ID")).apply {
        timeZone = TimeZone.getTimeZone("UTC")
      }
      val toDf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id_ID")).apply {
        timeZone = TimeZone.getDefault()
      }
      var expiredDate: Date? = null
      try {
        // An empty or malformed expiry leaves expiredDate null, which leads to the "00:00" branch.
        expiredDate = sdf.parse(expiredDateString)
      } catch (e: ParseException) {
        e.printStackTrace()
      }

      val currentDate = Date()
      if (expiredDate != null && expiredDate > currentDate) {
        // For example, an expiry at 10:30:00 UTC checked at 10:00:00 UTC starts the timer at
        // 1,800,000 ms, ticking each 1000 ms.
        val initialTime = expiredDate.time - currentDate.time

        countDownTimer?.cancel()
        countDownTimer = PaymentCountdownTimer(
          this@HistoryDetailFragment,
          initialTime,
          initialTime,
          1000,
        )
        countDownTimer?.start()
      } else {
        layoutCompletePayment.run {
          tvCountDown.text = "00:00"
        }
      }

      stepViews.clear()
      val paymentType = data.payment?.slugName ?: getString(R.string.empty_string)
      var types = getString(R.string.empty_string)
      try {
        // The whole asset is read into a buffer sized by available(), then decoded as UTF-8; on an
        // IOException the error is printed and types keeps its earlier value.
        val istr = requireContext().assets.open("json/payment_steps.json")
        val size: Int = istr.available()
        val buffer = ByteArray(size)
        istr.read(buffer)
        istr.close()
        types = String(buffer, Charsets.UTF_8)
      } catch (e: IOException) {
        e.printStackTrace()
      }

      // Each step is parcelled into its own PaymentStepItemFragment, turned into a view and kept;
      // the container is emptied, then refilled with every kept view.
      fun addPaymentSteps(steps: List<Payment.StepItem>) {
        for (step in steps) {
          val extra = Bundle()
          extra.putParcelable("extras_payment_step", step)
          val fragment = PaymentStepItemFragment()
          attachArguments(extra, fragment)
          stepViews.add(createFragmentView(fragment, 2))
        }

        layoutPaymentMethod.containerSteps.run {
          removeAllViews()
          for (view in stepViews) addView(view)
        }
      }

      // Shows a single step as one open card with the chevron hidden.
      fun addSingleStep(step: Payment.StepItem) {
        layoutPaymentMethod.run {
          layoutPaymentStep.containerMain.setVisible(true)
          layoutPaymentStep.icChevron.setVisible(false)
          layoutPaymentStep.tvSteps.setVisible(true)

          val context = root.context
          layoutPaymentStep.tvTitle.text = step.title
          layoutPaymentStep.tvSteps.text = step.description

          // The Markdown rendering replaces the plain description set just above.
          val markwon = MarkwonHelper.createMarkwon(root.context, layoutPaymentStep.tvSteps)
          markwon.setMarkdown(
            layoutPaymentStep.tvSteps,
            step.description ?: context.getString(R.string.empty_string),
          )
        }
      }

      val moshi = Moshi.Builder().build()
      val jsonAdapter = moshi.adapter(Payment.StepResult::class.java)
      // A null parse result is replaced by an empty StepResult, so the loop below simply finds
      // nothing.
      val item = jsonAdapter.fromJson(types) ?: Payment.StepResult()
      item.data?.forEach { i ->
        val type = i.paymentType ?: ""
        // The comparison ignores case; alfamart, indomaret and ovo show only their first step, and
        // other types list every step.
        if (paymentType.equals(type, true)) {
          if (type.equals("alfamart", true) ||
            type.equals("indomaret", true) ||
            type.equals("ovo", true)
          ) {
            addSingleStep(i.steps?.get(0) ?: Payment.StepItem())
          } else {
            addPaymentSteps(i.steps ?: arrayListOf())
          }
        }
      }

      this@HistoryDetailFragment.adapter.apply {
        val list = data.item
        // An empty item list leaves the adapter's earlier items in place.
        if (list.isNotEmpty()) {
          items = list
          notifyDataSetChanged()
        }
      }
    }
  }

  override fun onDestroyView() {
    // The timer is stopped before the view goes away, so it no longer ticks against a destroyed
    // view.
    countDownTimer?.cancel()
    countDownTimer = null
    super.onDestroyView()
  }

  override fun getContentView(): View = viewDataBinding.container

  override fun getStateBinding(): LoadingErrorShimmerBinding =
    viewDataBinding.stateView

  override fun onResponseReceived(response: ViewState.Response) {
    // Any response reloads the invoice through the same callback.
    viewModel.loadInvoiceDetail(::onSuccessGetDetail)
  }

  override fun getInitialViewState(): ViewState.ViewStateListener = this

  override fun onStateMessage(message: String?, response: ViewState.Response) {
  }

  inner class StateListener {
    /**
     * Gives the binding a way to reach this fragment.
     */
    val fragment: HistoryDetailFragment get() = this@HistoryDetailFragment
  }

  override fun onItemClick(creator: InvoiceDetail.Items) {
    val bundle = Bundle()
    // The creator id travels as institution_id, or as an empty string when there is none.
    bundle.putString("institution_id", creator.creatorId ?: "")
    bundle.putInt("fragment_index", 27)
    openScreen(PartnerActivity::class.java, bundle)
  }

  override fun onProgramClick(program: InvoiceDetail.Programs?) {
    // SUCCESS opens the program directly for the current user. Any other status, or an
    // unknown one, opens the program screen.
    when (PaymentType.Status.fromStatus(statusLabel)?.ordinal) {
      PaymentType.Status.SUCCESS.ordinal -> {
        val user = sharedPreferences.getUserProfile()
        // The program id and the current user id are both passed as strings.
        openProgram(program?.details?.id.toString(), user?.id.toString())
      }
      else -> {
        val bundle = Bundle()
        bundle.putString("program_id", program?.details?.id.toString())
        openScreen(ProgramActivity::class.java, bundle)
      }
    }
  }
}
