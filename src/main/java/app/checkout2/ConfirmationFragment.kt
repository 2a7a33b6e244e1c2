/*
 * A checkout confirmation screen that shares one CheckoutViewModel with the hosting activity and
 * passes it the "selected_items" argument. Once the activity is created, it sets up the cart list
 * and the two voucher buttons, registers a ResponseObserver and calls checkout(). The observer
 * then calls back into bindCheckout, showVoucherMessage, updateVoucherButton and
 * showInvalidVoucher to fill in the price summary and voucher field. The ViewState callbacks turn
 * responses into view-model calls or into the invalid-voucher state.
 */
package app.checkout2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.checkout.adapter.CartAdapter
import app.databinding.FormDialogBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.PaymentCheckout
import mu.sekolah.android.widget.ViewState
import unnamed.VoucherClickListener

class ConfirmationFragment: BaseFragment<CheckoutViewModel, FormDialogBinding>(), ViewState.ViewStateListener {
    /**
     * The cart RecyclerView is the content view and footerInclude is the state binding; both read
     * viewDataBinding!!, so they throw if called while the binding is null.
     */
    override fun getContentView(): View =
        viewDataBinding!!.ratingInclude.recyclerView
    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        viewDataBinding!!.footerInclude
    override fun onStateMessage(message: String?, responseType: ViewState.Response) {
        // Matched by ViewState.Response ordinal
        when(responseType.ordinal) {
            // A submitted voucher and VOUCHER_NOT_AVAIL both reset the field to the
            // invalid-voucher state; the message text is ignored and other responses do nothing
            // here.
            ViewState.Response.SUBMIT_VOUCHER.ordinal, ViewState.Response.VOUCHER_NOT_AVAIL.ordinal -> showInvalidVoucher()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each handled ordinal triggers the matching view-model call. PAY finishes the hosting
     * activity instead.
     */
    override fun onResponseReceived(responseType: ViewState.Response) {
        // Matched by ViewState.Response ordinal
        when(responseType.ordinal) {
            ViewState.Response.SUBMIT_CHECKOUT.ordinal -> viewModel.checkout()
            ViewState.Response.SUBMIT_VOUCHER.ordinal -> viewModel.submitVoucher()
            ViewState.Response.DELETE_VOUCHER.ordinal -> viewModel.deleteVoucher()
            ViewState.Response.PAY.ordinal -> activity!!.finish()
        }
    }

    override fun initViews() {
        // The provider is scoped to the activity, so fragments in the same activity get the same
        // CheckoutViewModel; the factory ignores modelClass and always builds it from
        // sharedPreferences and repository, hence the unchecked cast.
        viewModel = ViewModelProvider(
            activity!!,
            object : ViewModelProvider.Factory {
                @SuppressWarnings("unchecked")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CheckoutViewModel(sharedPreferences,repository) as T
                }
            }).get<CheckoutViewModel>(
            CheckoutViewModel::class.java
        )

        arguments?.run {
            // selectedItems is replaced only when the key exists; a present key holding a null
            // list becomes an empty ArrayList.
            if(containsKey("selected_items")) {
                (viewModel as CheckoutViewModel).selectedItems = getStringArrayList("selected_items")?: ArrayList()
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.v2_fragment_confirmation
    override fun getInitialViewState(): ViewState.ViewStateListener =
        this
    /**
     * Created in onActivityCreated; while it is null, bindCheckout skips the list update through
     * the null-safe run.
     */
    var adapter: CartAdapter? = null

    fun bindCheckout(checkout: PaymentCheckout) {
        adapter?.run {
            // Null items leave the previously shown carts in place rather than clearing the list.
            checkout.items?.run {
                carts = this
                notifyDataSetChanged()
            }
        }

        var totalPrice = getString(R.string.free)
        // A total of 0 shows the free label; any other value, e.g. 15000, is formatted as a price
        // from its text.
        if (checkout.total.toInt() != 0){
            totalPrice = FormatUtils.formatPrice(checkout.total.toString(), true)
        }

        // Without a voucher the discount shows the zero string; with one it shows the voucher
        // amount as text.
        var voucherPrice = getString(R.string.zero)
        if(checkout.voucher != null) {
            voucherPrice = checkout.voucher?.amount.toString()
        }

        (viewModel as CheckoutViewModel).run {

            // itemCount and addOnCount are read from the view model through the run receiver, not
            // from checkout.
            viewDataBinding!!.hintText.text = getString(R.string.program_main,itemCount.toString() )
            viewDataBinding!!.messageText.text = getString(R.string.program_add_on, addOnCount.toString())
            viewDataBinding!!.errorText.text = getString(R.string.scolarship_program)
            viewDataBinding!!.counterText.text = FormatUtils.formatPrice(checkout.productTotalAmount.toString(), true)
            viewDataBinding!!.titleText.text = FormatUtils.formatPrice(checkout.addonTotalAmount.toString(), true)
            viewDataBinding!!.captionText.text = totalPrice
            // A minus sign is prefixed before formatting, e.g. voucherPrice 5000 is passed as
            // "-5000".
            viewDataBinding!!.footerText.text = FormatUtils.formatPrice("-$voucherPrice", true)
        }
    }

    /**
     * isSuccess drives both the button (true gives delete styling) and the colour of the message,
     * which is shown through the input layout's error slot.
     */
    fun showVoucherMessage(isSuccess: Boolean, message: String) {
        updateVoucherButton(isSuccess)
        viewDataBinding!!.run {
            inputLayout.isErrorEnabled = true
            inputLayout.error = message
            if(isSuccess) {
                inputLayout.setErrorTextColor(ContextCompat.getColorStateList(activity!!,R.color.color_state_voucher_available))
            } else {
                inputLayout.setErrorTextColor(ContextCompat.getColorStateList(activity!!,R.color.color_state_voucher_not_available))
            }
        }
    }

    /**
     * Forces the failure message and the get-style button, then re-enables the field so a new code
     * can be typed.
     */
    fun showInvalidVoucher() {
        showVoucherMessage(false, getString(R.string.invalid_voucher))
        updateVoucherButton(false)
        viewDataBinding!!.run {
            inputField.isEnabled = true
        }
    }

    /**
     * true styles the positive button as a grey delete action, false as the secondary get action;
     * the same button carries VoucherClickListener(1, this).
     */
    fun updateVoucherButton(isDelete: Boolean) {
        if (isDelete) {
            viewDataBinding!!.positiveButton.text = getString(R.string.delete)
            viewDataBinding!!.positiveButton.background = ContextCompat.getDrawable(activity!!, R.drawable.button_grey)
            viewDataBinding!!.positiveButton.setTextColor(ContextCompat.getColor(activity!!, R.color.primaryTextColor))
        } else {
            viewDataBinding!!.positiveButton.text = getString(R.string.get)
            viewDataBinding!!.positiveButton.background = ContextCompat.getDrawable(activity!!, R.drawable.button_secondary)
            viewDataBinding!!.positiveButton.setTextColor(ContextCompat.getColor(activity!!, R.color.colorBackgroundWhite))
        }
    }

    override fun onDestroyHook() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewDataBinding!!.inputLayout.run {
            // An empty default error message keeps the error slot blank until showVoucherMessage
            // sets text.
            setDefaultErrorMessage(getString(R.string.empty_string))
        }
        adapter = CartAdapter()
        viewDataBinding!!.ratingInclude.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified this is needed because inside run, adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@ConfirmationFragment.adapter
        }

        // Both buttons share VoucherClickListener and are told apart by its first argument.
        viewDataBinding!!.negativeButton.setOnClickListener(VoucherClickListener(0, this))
        viewDataBinding!!.positiveButton.setOnClickListener(VoucherClickListener(1, this))
        // With validation off, the observer is registered on viewLifecycleOwner before checkout()
        // runs, so that call's response reaches ResponseObserver.
        viewDataBinding!!.inputLayout.setEnableValidation(false)
        (viewModel as CheckoutViewModel).responseLiveData.observe(viewLifecycleOwner, ResponseObserver<Any>(this))
        (viewModel as CheckoutViewModel).checkout()
    }
}
