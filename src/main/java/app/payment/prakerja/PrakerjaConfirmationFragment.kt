/*
 * Shows the selected program with its price, title and avatar, and lets the user submit a card
 * number to request an OTP. initViews gets the view model from the activity store and seeds
 * programDescription from the arguments. onActivityCreated then copies those values into the
 * views, registers VoucherOtpObserver on sendOtpResult and wires the button to
 * VoucherClickListener. Error text from the view-state flow lands on tilVoucher.
 * setVoucherButtonEnabled is the shared switch the listener and observers use to block repeated
 * taps.
 */
package app.payment.prakerja

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.FragmentPrakerjaConfirmationBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.FormatUtils
import app.ui.callbacks.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SendOTPPrakerjaModel
import mu.sekolah.android.data.model.program.ProgramDescription
import mu.sekolah.android.widget.ViewState
import org.json.JSONObject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PrakerjaConfirmationFragment : BaseFragment<PrakerjaViewModel, FragmentPrakerjaConfirmationBinding>(),
    ViewState.ViewStateListener,
    ResultCallback<SendOTPPrakerjaModel> {

    /**
     * Set by a tap on the button; the result that the shared view model still holds when the view
     * comes back is not acted on again.
     */
    var otpRequested = false

    override fun initViews() {
        // activity!! throws if this runs while the fragment is detached.
        val owner: ViewModelStoreOwner = activity!!
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a PrakerjaViewModel from the base
            // fragment's sharedPreferences and repository.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PrakerjaViewModel(sharedPreferences, repository) as T
        }
        // Stored under the provider's default key, so the instance is shared through the activity's store
        viewModel = ViewModelProvider(owner, factory).get(PrakerjaViewModel::class.java)
        arguments?.run {
            // Without this key, programDescription keeps whatever the shared view model already
            // holds, which may be null.
            if (containsKey("selected_items")) {
                viewModel.programDescription.value = getParcelable<ProgramDescription>("selected_items")
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_prakerja_confirmation

    override fun getInitialViewState(): ViewState.ViewStateListener? =
        this

    override fun onResult(result: SendOTPPrakerjaModel, message: String) {
    }

    override fun getContentView(): View? =
        mViewDataBinding.contentLayout

    override fun onError(errMessage: String) {
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        mViewDataBinding.stateLayout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // new one is added each time the view is recreated.
        viewModel.sendOtpResult.observe(viewLifecycleOwner, VoucherOtpObserver<SendOTPPrakerjaModel>(this))

        with(mViewDataBinding) {
            tvSubtotal.run {
                // The views read the program once here, so later changes to programDescription do
                // not update them.
                text = FormatUtils.formatPrice(viewModel.programDescription.value?.price.toString(), true)
            }
            tvTitle.run {
                text = viewModel.programDescription.value?.title ?: ""
            }
            // Glide skips only its memory cache, so each view creation loads the avatar again,
            // with the placeholder shown until it arrives.
            Glide.with(context!!)
                .load(viewModel.programDescription.value?.avatar.toString())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                .into(ivAvatar)
            tvProgramActivity.visibility = View.GONE
            btnGetVoucher.setOnClickListener(VoucherClickListener(this@PrakerjaConfirmationFragment))
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // The button is re-enabled first so the user can retry, however the message turns out to
        // parse.
        setVoucherButtonEnabled(true)
        try {
            // A JSON body with a message field shows only that field, so {"message":"X"} shows X.
            // Any parse failure, such as text that is not JSON or has no such key, is caught and
            // the raw text is shown instead.
            val jsonMessage = JSONObject(message).getString("message")
            with(mViewDataBinding.tilVoucher) {
                isErrorEnabled = true
                error = jsonMessage
            }
        } catch (e: Exception) {
            with(mViewDataBinding.tilVoucher) {
                isErrorEnabled = true
                error = message
            }
        }
    }

    override fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setVoucherButtonEnabled(isEnabled: Boolean) {
        mViewDataBinding.btnGetVoucher.isEnabled = isEnabled
    }
}
