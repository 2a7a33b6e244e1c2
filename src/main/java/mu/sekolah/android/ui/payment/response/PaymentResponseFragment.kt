/*
 * Shows a payment result screen with two buttons and a bouncing error image, using an optional
 * dialog model and invoice id read from the arguments. initViews sets up the activity-scoped view
 * model and those fields. onActivityCreated wires the buttons. The primary button fetches the
 * invoice and, depending on its status, either opens the payment history detail or shows a failure
 * dialog that leads back to history. The repeating animation started there is cancelled in
 * onDestroyView.
 */
package mu.sekolah.android.ui.payment.response

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.base.BaseFragment
import app.databinding.ButtonPanelBinding
import app.databinding.LoadingErrorShimmerBinding
import app.payment.response.DialogDismissAfterCallback
import app.payment.response.EaseOutInterpolator
import app.payment.response.PaymentResponseViewModel
import app.pin.Dialogs

import mu.sekolah.android.R
import mu.sekolah.android.data.model.DialogHelperModel
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class PaymentResponseFragment : BaseFragment<PaymentResponseViewModel, ButtonPanelBinding>(), ViewState.ViewStateListener{

    /**
     * Stays empty when the arguments lack extras_invoice_id, and is then passed unchanged to
     * getInvoiceDetail.
     */
    private var invoiceId = ""

    private var dialogModel: DialogHelperModel? = null

    private var errorAnimator: ObjectAnimator? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewDataBinding.btnPrimary.setOnClickListener {
            viewModel.getInvoiceDetail(invoiceId) {
                // A null invoice or label falls back to the empty_string resource; fromStatus may
                // return null, whose null ordinal matches no case and goes to the else branch.
                val status = PaymentType.Status.fromStatus(it?.statusLabel ?: getString(R.string.empty_string))
                when (status?.ordinal) {
                    // SUCCESS, FAILED and EXPIRED open PaymentActivity with fragment index 45, the
                    // payment title and the fetched invoice as fragment_history.
                    PaymentType.Status.SUCCESS.ordinal, PaymentType.Status.FAILED.ordinal, PaymentType.Status.EXPIRED.ordinal -> openScreen(PaymentActivity::class.java, Bundle().apply { putInt("fragment_index", 45) }
                        .also { bundle ->
                            bundle.putString("toolbar_title", getString(R.string.payment))
                            bundle.putParcelable("fragment_history", it)
                        })
                    else -> showFailedDialog(this,
                        getString(R.string.payment_expired),
                        getString(R.string.payment_expire_rejected)
                    ) {
                        // This lambda is handed to the dialog wrapped in
                        // DialogDismissAfterCallback.
                        openMainNavigation(requireContext(), Constant.NavigationType.HISTORY)
                    }
                }
            }
        }

        mViewDataBinding.btnSecondary.setOnClickListener {
            openMainNavigation(requireContext(), Constant.NavigationType.HOME)
        }

        // Without a dialog_model argument, both labels fall back to the empty_string resource.
        mViewDataBinding.btnSecondary.text = dialogModel?.negativeButton ?: getString(R.string.empty_string)
        mViewDataBinding.btnPrimary.text = dialogModel?.positiveButton ?: getString(R.string.empty_string)

        val easeOut = EaseOutInterpolator(this)
        // Each cycle moves the image 25 pixels down and back over 800 ms, and with INFINITE
        // repeats it runs until cancelled.
        val animator = ObjectAnimator.ofFloat(mViewDataBinding.imgErrorResponse, "translationY", 0f, 25f, 0f).apply {
            interpolator = easeOut
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
        }

        animator.start()
        // Kept so onDestroyView can cancel it; otherwise the endless animation would keep updating
        // a view that no longer exists.
        errorAnimator = animator

    }

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun getContentView(): View? = mViewDataBinding.buttonsLayout

    override fun getStateBinding(): LoadingErrorShimmerBinding? = mViewDataBinding.includedLayout

    /**
     * Messages and responses from the view state are ignored on this screen.
     */
    override fun onStateMessage(message: String, response: ViewState.Response) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun initViews() {
        // Scoped to the activity, so fragments of the same activity share one
        // PaymentResponseViewModel; the factory ignores modelClass and builds it from repository.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentResponseViewModel(repository) as T
        })[PaymentResponseViewModel::class.java]

        // Each argument is read only when its key exists; otherwise the field defaults above stay
        // in place.
        runIfKeyExists("dialog_model") {
            dialogModel = requireArguments().getParcelable(it)
        }

        runIfKeyExists("extras_invoice_id") {
            invoiceId = requireArguments().getString(it) ?: ""
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_view_state

    override fun onDestroyHook() {
    }

    override fun onDestroyView() {
        errorAnimator?.cancel()
        errorAnimator = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Shows a confirm dialog with a back label, an empty_string second label and the
         * failed-state drawable; it needs the fragment to be attached because it calls
         * requireActivity.
         */
        private fun showFailedDialog(fragment: PaymentResponseFragment, failedTitle: String, description: String,
                                     dismissCallback: ((Dialog) -> Unit)) {
            Dialogs.showConfirmDialog(
                fragment.requireActivity(),
                failedTitle, description,
                fragment.getString(R.string.back),
                fragment.getString(R.string.empty_string),
                R.drawable.bg_state_failed,
                DialogDismissAfterCallback(dismissCallback)
            ).show()
        }
    }
}
