/*
 * Shows the outcome of a payment, either from a HistoryV2 passed in the fragment arguments or by
 * fetching the invoice detail through the activity-scoped PaymentResponseViewModel. initViews
 * reads the arguments, onActivityCreated wires the buttons and the detail accordion, and then
 * updateView fills the success or failure layout. The history and invoiceId fields carry the
 * arguments from initViews to onActivityCreated. NavigationClickListener and onStateMessage route
 * the user back into main navigation.
 */
package mu.sekolah.android.ui.payment.response

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentPaymentStatusBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.BaseFragment
import app.payment.response.PaymentResponseViewModel
import app.ui.listeners.ActionClickListener
import app.pin.Dialogs
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.ui.payment.BaseVoucherFragment
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import shared.view.ext.collapse
import shared.view.ext.expand
import app.util.setViewVisible

class PaymentStatusFragment : BaseFragment<PaymentResponseViewModel, FragmentPaymentStatusBinding>(), ViewState.ViewStateListener {

    /**
     * Set only from the "fragment_history" argument; when it stays null, the invoice detail is
     * loaded by invoiceId instead.
     */
    private var history:HistoryV2?= null
    private var invoiceId = ""

    override fun getInitialViewState(): ViewState.ViewStateListener =
        this

    override fun getLayoutId() = R.layout.fragment_payment_status

    override fun initViews() {
        // Scoping the provider to requireActivity means fragments of the same activity get this
        // one PaymentResponseViewModel, and the factory builds it only on first request.
        this.viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PaymentResponseViewModel(repository) as T
            }
        })[PaymentResponseViewModel::class.java]

        this.runIfKeyExists("fragment_history") {
            history = requireArguments().getParcelable(it)
        }

        this.runIfKeyExists("extras_invoice_id") {
            // A key present with a null value still falls back to the empty_string resource, so
            // invoiceId is never null.
            invoiceId = requireArguments().getString(it) ?: getString(R.string.empty_string)
        }
    }

    override fun getContentView(): View? {
        return mViewDataBinding.actionRow
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding {
        return mViewDataBinding.stateBinding
    }

    /**
     * Any state message opens a dialog whose only action sends the user to the DRADELIO navigation
     * target, whatever the response was.
     */
    override fun onStateMessage(message: String?, response: ViewState.Response) {
       Dialogs.showConfirmDialog(
           requireActivity(),
           getString(R.string.something_wrong),
           message,
           getString(R.string.back),
           getString(R.string.empty_string),
           R.drawable.bg_state_connection,
           BaseVoucherFragment.DialogCallback {
           openMainNavigation(requireContext(), Constant.NavigationType.DRADELIO)
       }).show()
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The buttons are wired before updateView runs, so the failure branch's replacement
        // listener on btnPrimary replaces this one rather than being overwritten by it.
        mViewDataBinding.btnPrimary.setOnClickListener(NavigationClickListener(0, this))
        mViewDataBinding.btnSecondary.setOnClickListener(NavigationClickListener(1, this))

        mViewDataBinding.containerAccordion.setOnClickListener {
            // The current visibility of containerDetail is the only toggle state; the chevron
            // image is swapped in the animation callbacks so it matches the final state.
            if (mViewDataBinding.containerDetail.visibility == View.VISIBLE) {
                collapse(mViewDataBinding.containerDetail) {
                    mViewDataBinding.avatar.setImageResource(R.drawable.ic_chevron_down)
                }
            } else {
                expand(mViewDataBinding.containerDetail) {
                    mViewDataBinding.avatar.setImageResource(R.drawable.ic_chevron_up)
                }
            }
        }

        if (history != null) {
            this.updateView(this.history)
        } else {
            // updateView is passed as the callback, so the layout is filled only once the view
            // model delivers the invoice.
            viewModel.getInvoiceDetail(this.invoiceId, this::updateView)
        }
    }

    /**
     * A null v gives fromStatus the empty_string resource. When that maps to SUCCESS, nothing is
     * drawn, because that branch needs v. Every other status shows the failure layout.
     */
    private fun updateView(v: HistoryV2?) {
        val status = PaymentType.Status.fromStatus(v?.statusLabel?:getString(R.string.empty_string))

        when (status) {
            PaymentType.Status.SUCCESS -> {
                if (v != null) {
                    val ctx = mViewDataBinding.root.context
                    val title = ctx.getString(R.string.payment_success)
                    val icon = ContextCompat.getDrawable(ctx, R.drawable.bg_state_success)
                    val id = v.fullId?:ctx.getString(R.string.empty_string)
                    val spBuilder = SpannableStringBuilder()
                        .append(ctx.getString(R.string.message_payment_succeed))
                    // star and starBOld hold the same offset, the end of the lead text, so both
                    // spans cover exactly the appended " $id ".
                    val star = spBuilder.length

                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(ctx, android.R.color.black))
                    val starBOld = spBuilder.length
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spBuilder.append(" $id ")
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later out of the span. For
                    // example, with a 20-character lead and id "ABC", bold and black cover 20 to
                    // 25, and has_been_succeed stays plain.
                    spBuilder.setSpan(styleSpan, starBOld, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spBuilder.setSpan(colorSpan, star, spBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val message = spBuilder.append(ctx.getString(R.string.has_been_succeed))

                    val method = v.payment?.channel?:ctx.getString(R.string.empty_string)

                    val metCat = ctx.resources.getStringArray(R.array.method_category_name)
                    val metCatLabel = ctx.resources.getStringArray(R.array.method_category_label)

                    var i = 0
                    var desc = ctx.getString(R.string.empty_string)
                    // The first case-insensitive match in method_category_name picks the label at
                    // the same index in method_category_label. With no match, desc stays the
                    // empty_string resource.
                    for (m in metCat) {
                        if (m.equals(method,true)) { desc= metCatLabel[i]; break}
                        i++
                    }

                    val rekening = v.payment?.channelDetail?:ctx.getString(R.string.empty_string)
                    val iconArray = ctx.resources.obtainTypedArray(R.array.methods_icons)
                    val methodNames = ctx.resources.getStringArray(R.array.method_name)
                    // the last matching method name selects the icon
                    var iconIndex = -1
                    for ((index, name) in methodNames.withIndex()) {
                        if (rekening.equals(name, true)) {
                            iconIndex = index
                        }
                    }
                    val methodIcon = if (iconIndex >= 0) iconArray.getDrawable(iconIndex) else null
                    // The drawable is read before recycle, since a TypedArray can't be used after
                    // it is recycled.
                    iconArray.recycle()
                    val cost = v.payment?.finalAmount?:ctx.getString(R.string.double_zero)

                    var price = ctx.getString(R.string.free)
                    // cost is a String and is parsed here, so a non-numeric finalAmount throws
                    // NumberFormatException. For example, "9500" gives free = true and shows the
                    // free string, while "15000" is formatted by FormatUtils.formatPrice and makes
                    // containerMerchant visible.
                    val free = cost.toDouble() < 10000
                    if (!free) {
                        price = FormatUtils.formatPrice(cost, true)
                    }

                    mViewDataBinding.run {
                        this.icon.setImageDrawable(icon)
                        tvTitle.text = title
                        tvMessage.text = message
                        tvCategoryTitle.text = desc
                        badge.setImageDrawable(methodIcon)
                        tvPaymentName.text = rekening
                        tvAmount.text = price
                        containerMerchant.setViewVisible(!free)
                    }
                }
            }
            else -> {
                // The failure branch ignores v entirely and uses fixed resources only.
                val ctx = mViewDataBinding.root.context
                val title = ctx.getString(R.string.payment_failed)
                val icon = ContextCompat.getDrawable(ctx, R.drawable.bg_state_failed)
                val message = ctx.getString(R.string.message_payment_failed)
                mViewDataBinding.run {
                    this.icon.setImageDrawable(icon)
                    this.tvTitle.text = title
                    this.tvMessage.text = message
                    this.btnPrimary.text = ctx.getString(R.string.back)
                    // On failure, the primary button goes to the shopping cart instead of
                    // DRADELIO.
                    this.btnPrimary.setOnClickListener(ActionClickListener {
                        openMainNavigation(requireContext(), Constant.NavigationType.SHOPPING_CART)
                    })

                    // The detail, accordion, caption and secondary button are hidden, so the
                    // failure layout shows only the icon, title, message and primary button.
                    separator1.setViewVisible(false)
                    containerAccordion.setViewVisible(false)
                    containerDetail.setViewVisible(false)
                    separator2.setViewVisible(false)
                    tvCaption.setViewVisible(false)
                    btnSecondary.setViewVisible(false)
                }
            }
        }
    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Index 0 opens DRADELIO, 1 opens SEARCH, and any other index does nothing. owner must be a
     * PaymentStatusFragment, or the cast throws ClassCastException.
     */
    class NavigationClickListener(val index: Int, val owner: Any) : View.OnClickListener {
        /**
         * The cast happens inside each matching branch, so an owner that isn't a
         * PaymentStatusFragment fails only when index is 0 or 1.
         */
        override fun onClick(v: View) {
            when(index) {
                0 -> (owner as PaymentStatusFragment).openMainNavigation(
                    owner.requireContext(),
                    Constant.NavigationType.DRADELIO
                )
                1 -> (owner as PaymentStatusFragment).openMainNavigation(
                    owner.requireContext(),
                    Constant.NavigationType.SEARCH
                )
            }
        }
    }
}
