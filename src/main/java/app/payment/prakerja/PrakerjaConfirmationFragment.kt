package app.payment.prakerja

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.LoginFormBinding
import app.databinding.ProfileContentBinding
import app.ui.FormatUtils
import app.ui.callbacks.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SendOTPPrakerjaModel
import mu.sekolah.android.data.model.program.ProgramDescription
import mu.sekolah.android.widget.ViewState
import org.json.JSONObject
import app.dispatch.c0
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z

/**
 * Shows the chosen program with its price, title and avatar, and takes the voucher number that
 * starts the OTP request.
 */
class PrakerjaConfirmationFragment : BaseFragment<PrakerjaViewModel, LoginFormBinding>(),
    ViewState.ViewStateListener,
    ResultCallback<SendOTPPrakerjaModel> {

    override fun initViews() {
        // The `!!` throws if the owner is null.
        val owner: c0 = h1()!!
        val factory: y = object : y {
            @Suppress("UNCHECKED_CAST")
            override fun <T : x> a(modelClass: Class<T>): T =
                PrakerjaViewModel(sharedPreferences, repository) as T
        }
        val store = owner.K0()
        // A class without a canonical name cannot form the key, so it is rejected here.
        val canonicalName = PrakerjaViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Stored under the provider's default key, so the instance is shared through the activity's store
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.a[key]
        // A stored instance is reused. A new one is built only when the key is empty or holds
        // another type.
        if (!PrakerjaViewModel::class.java.isInstance(model)) {
            // Factories that are also z receive the key as well as the class.
            model = if (factory is z) {
                factory.b(key, PrakerjaViewModel::class.java)
            } else {
                factory.a(PrakerjaViewModel::class.java)
            }
            // put returns any model this one replaces, and a() is called on it.
            store.a.put(key, model)?.a()
        }
        viewModel = model as PrakerjaViewModel
        k_3?.run {
            // Without "selected_items" the description stays unset. The title then falls back to
            // "", and the price and avatar become the string "null".
            if (containsKey("selected_items")) {
                viewModel.programDescription.j(getParcelable<ProgramDescription>("selected_items"))
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_prakerja_confirmation

    override val initialViewState: ViewState.ViewStateListener?
        get() = this

    override fun onResult(result: SendOTPPrakerjaModel, message: String?) {
    }

    override val contentView: View?
        get() = mViewDataBinding.contentLayout

    override fun onError(errMessage: String) {
    }

    override val stateBinding: ProfileContentBinding?
        get() = mViewDataBinding.stateLayout

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)
        // The observer re-enables the button and either opens the OTP screen or shows the error.
        viewModel.sendOtpResult.e(y1(), VoucherOtpObserver<SendOTPPrakerjaModel>(this))

        with(mViewDataBinding) {
            tvSubtotal.run {
                // A missing price reaches formatPrice as the string "null".
                text = FormatUtils.formatPrice(viewModel.programDescription.d()?.price.toString(), true)
            }
            tvTitle.run {
                text = viewModel.programDescription.d()?.title ?: ""
            }
            // skipMemoryCache(true) keeps this avatar out of Glide's memory cache.
            Glide.with(k1()!!)
                .load(viewModel.programDescription.d()?.avatar.toString())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                .into(ivAvatar)
            tvProgramActivity.visibility = View.GONE
            btnGetVoucher.setOnClickListener(VoucherClickListener(this@PrakerjaConfirmationFragment))
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    /**
     * The message may be JSON with a "message" field or plain text. A null message, text that is
     * not JSON, or JSON without "message" ends in the catch and is shown unchanged.
     */
    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // Re-enabled first, so a failed request never leaves the button locked.
        setVoucherButtonEnabled(true)
        try {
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

    override fun R1() {
        super.R1()
    }

    fun setVoucherButtonEnabled(isEnabled: Boolean) {
        mViewDataBinding.btnGetVoucher.isEnabled = isEnabled
    }
}
