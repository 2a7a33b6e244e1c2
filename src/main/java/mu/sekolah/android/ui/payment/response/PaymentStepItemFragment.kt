/*
 * Shows one payment step as a collapsible row: a title plus a description rendered as Markdown,
 * which opens and closes when the row is tapped. initViews reads the step from the fragment
 * arguments into stepItem. onActivityCreated binds whatever stepItem holds at that moment, so the
 * argument must already be loaded by then. The view model is scoped to the host activity, so other
 * fragments that request PaymentResponseViewModel there get the same instance.
 */
package mu.sekolah.android.ui.payment.response

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.RowSummaryBinding
import app.databinding.ViewStateBinding
import app.base.BaseFragment
import app.payment.response.PaymentResponseViewModel
import app.ui.MarkwonHelper
import shared.view.ext.collapse
import shared.view.ext.expand
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.widget.ViewState

class PaymentStepItemFragment : BaseFragment<PaymentResponseViewModel, RowSummaryBinding>(){

    /**
     * Starts as an empty StepItem so the binding code never deals with null; initViews replaces it
     * when the argument exists.
     */
    var stepItem : Payment.StepItem = Payment.StepItem()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewDataBinding.tvTitle.text = stepItem.title

        // A null description falls back to the empty_string resource, so setMarkdown always gets a
        // string.
        MarkwonHelper.createMarkwon(requireContext(), mViewDataBinding.tvSteps).setMarkdown(
            mViewDataBinding.tvSteps, stepItem.description ?: getString(R.string.empty_string))

        // Toggles the steps text and flips the arrow icon once the animation ends
        mViewDataBinding.containerMain.setOnClickListener {
            // Only VISIBLE counts as open; INVISIBLE or GONE both lead to an expand.
            if(mViewDataBinding.tvSteps.visibility == View.VISIBLE)
                collapse(mViewDataBinding.tvSteps) {
                    mViewDataBinding.ivArrow.setImageResource(R.drawable.ic_chevron_down)
                }
            else


                expand(mViewDataBinding.tvSteps) {
                    mViewDataBinding.ivArrow.setImageResource(R.drawable.ic_chevron_up)
                }
        }
    }

    override fun initViews() {
        // Built with the activity as owner, so the factory runs only when the activity holds no
        // instance yet, and the model outlives this fragment.
        viewModel = ViewModelProvider(requireActivity(), object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PaymentResponseViewModel(repository) as T
            }

        })[PaymentResponseViewModel::class.java]

        // A missing or null parcelable under the key still leaves an empty StepItem rather than
        // null.
        runIfKeyExists("extras_payment_step") { key ->
            stepItem = requireArguments().getParcelable<Payment.StepItem>(key) ?: Payment.StepItem()
        }
    }

    override fun onDestroyHook() {

    }

    override fun getLayoutId(): Int {
       return R.layout.item_payment_steps
    }

    /**
     * This fragment supplies no state listener, state binding or content view to the base class.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getStateBinding(): ViewStateBinding? {
        return null
    }

    override fun getContentView(): View? {
        return null
    }
}
