/*
 * Collects credit card details on a checkout screen, validates them locally and requests a
 * single-use card token from the Xendit API before handing the token to the view model for
 * payment. The footer button starts payCreditCard, which shows a blocking progress dialog, checks
 * the card number, expiry and CVN, and then posts the card data with a NetworkHandler. Local
 * validation failures and API errors both reach the same TokenCallback, which highlights the
 * matching input field or shows a generic failure dialog. A successful token goes to
 * viewModel.submitPay, and onPayResult turns the returned status into dialogs or navigation. The
 * xendit client must be created in initView before payCreditCard runs.
 */
package mu.sekolah.android.ui.payment.paymentmethod

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.xendit.Logger.Logger
import com.xendit.utils.CardValidator.CardType
import app.binding.BindingAdapters
import com.google.gson.JsonObject
import com.xendit.Models.AuthenticatedToken
import com.xendit.Models.Token
import com.xendit.Models.XenditError
import com.xendit.TokenCallback
import com.xendit.TokenResultListener
import com.xendit.Xendit
import com.xendit.network.BaseRequest
import com.xendit.network.DefaultResponseHandler
import com.xendit.network.NetworkHandler
import com.xendit.utils.CardValidator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Pay
import app.databinding.FragmentCheckoutCreditCardBinding
import app.databinding.LoadingErrorShimmerBinding
import mu.sekolah.android.extension.initialize
import mu.sekolah.android.extension.inputBackground
import shared.view.extension.setFooterAction
import mu.sekolah.android.ui.payment.BaseVoucherFragment
import mu.sekolah.android.ui.payment.CreditCartError
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

/**
 * Plugs the credit card form into the voucher checkout base class by supplying its layout, state
 * and content views, and by wiring the shared input, summary, voucher and footer bindings.
 */
class CreditCardFragment : BaseVoucherFragment<FragmentCheckoutCreditCardBinding>() {

    /**
     * Created in initView; payCreditCard reads it, so it must not run before initView has
     * finished.
     */
    lateinit var xendit: Xendit

    /**
     * Runs the whole tokenisation flow. Each failure path calls callback.onError and returns
     * early, so only input that passes every check reaches the network request at the end.
     */
    private fun payCreditCard() {
        val context = requireContext()
        val progressMessageMail = getString(R.string.on_progress_payment)

        // The dialog cannot be cancelled, so the user stays blocked until the callback dismisses
        // it on either error or success.
        val alertDialog = AlertDialog.Builder(context).create()
        val inflater = LayoutInflater.from(context)
        val viewDialog = inflater.inflate(R.layout.dialog_loading_indicator, null)
        viewDialog.findViewById<TextView>(R.id.tv_message)!!.text =
            progressMessageMail
        alertDialog.setCancelable(false)

        val window = alertDialog.window
        if (window != null) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.setView(viewDialog)

        alertDialog.show()

        // Supplies the century prefix for the two-digit year field; for example, a current year
        // starting with "20" and an input of "27" give newYear "2027".
        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
        val cardNumber =
            mViewDataBinding.containerCreditCard.etCardNumber.unMaskedText ?: getString(R.string.empty_string)
        val paymentInfo = viewModel.checkout?.realTotal ?: getString(R.string.double_zero)
        // The checkout total arrives as a string and is parsed, then the fee is added; when there
        // is no checkout, the total falls back to a string resource.
        val price = paymentInfo.toDouble() + viewModel.fee
        val cvn: String =
            getEditTextValue(mViewDataBinding.containerCreditCard.etCvv)
        val month: String =
            getEditTextValue(mViewDataBinding.containerCreditCard.etMm)
        val year: String =
            getEditTextValue(mViewDataBinding.containerCreditCard.etYy)

        // The year field only holds the last two digits
        val newYear = "${currentYear.substring(0, 2)}$year"
        val kartuNo = CardValidator.cleanCardNumber(cardNumber)
        val cvnNumber = CardValidator.cleanCardNumber(cvn)

        val xenditClient = xendit

        // Receives both the locally raised errors below and the token API result through
        // TokenResultListener, so all outcomes end in one place.
        val callback = object : TokenCallback() {
            override fun onError(error: XenditError) {
                val message = error.errorMessage ?: getString(R.string.empty_string)
                // Chooses the field to flag by case-insensitive keywords in the error text; a
                // message containing "Expiration" maps to EXPIRATION, and a message that matches
                // no keyword yields null and leads to the generic failure dialog.
                val inputErrorField = when {
                    message.contains("Card Number", true) -> CreditCartError.CARD_NUMBER
                    message.contains("Account Number", true) -> CreditCartError.CARD_NUMBER
                    message.contains("Expiration", true) -> CreditCartError.EXPIRATION
                    message.contains("cvv", true) -> CreditCartError.CVV
                    else -> null
                }

                // Dismissed before either branch so the blocking dialog never stays over the
                // inline errors or the failure dialog.
                alertDialog.dismiss()
                if (inputErrorField != null) {
                    // Each holder background is recomputed, so only the flagged field gets the
                    // error style and any earlier highlight is cleared.
                    val onValidationError = { viewField: CreditCartError ->
                        mViewDataBinding.containerCreditCard.run {
                            root.context.let { context ->
                                holderMonth.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        inputBackground(viewField == CreditCartError.EXPIRATION)
                                    )
                                holderYear.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        inputBackground(viewField == CreditCartError.EXPIRATION)
                                    )
                                holderCardNumber.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        inputBackground(viewField == CreditCartError.CARD_NUMBER)
                                    )
                                holderCvv.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        inputBackground(viewField == CreditCartError.CVV)
                                    )

                                // All three error texts are set every time, but only the one for
                                // the flagged field is made visible.
                                BindingAdapters.setVisible(tvErrorCardNumber, viewField == CreditCartError.CARD_NUMBER)
                                tvErrorCardNumber.text = context.getString(R.string.cc_invalid_card_number)

                                BindingAdapters.setVisible(tvErrorExpiration, viewField == CreditCartError.EXPIRATION)
                                tvErrorExpiration.text = context.getString(R.string.cc_invalid_exp_date)

                                BindingAdapters.setVisible(tvErrorCvv, viewField == CreditCartError.CVV)
                                tvErrorCvv.text = context.getString(R.string.cc_invalid_data)
                            }
                        }
                    }

                    onValidationError(inputErrorField)
                } else {
                    // Covers errors that name no input field, such as API failures; the button
                    // only dismisses the dialog and leaves the form as it was.
                    showDialog(
                        "Pembayaran Belum Diproses",
                        "Terjadi kendala ketika memproses transaksi kamu. Jangan khawatir, silakan ulangi beberapa saat lagi.",
                        R.drawable.bg_state_failed,
                        "Coba Lagi"
                    ) {
                        it.dismiss()
                    }
                }
            }

            // The CVN is sent together with the token, and the payment result is routed to
            // onPayResult.
            override fun onSuccess(token: Token) {
                alertDialog.dismiss()
                viewModel.submitPay(cvn, token) {
                    onPayResult(it)
                }
            }
        }

        // Truncates toward zero, so a price of 150000.75 becomes "150000".
        val amount = price.toInt().toString()

        val cardValid: Boolean
        if (kartuNo != null) {
            val cleanNumber = CardValidator.cleanCardNumber(kartuNo)
            val number = CardValidator.cleanCardNumber(cleanNumber)
            var cardType: CardType? = null
            if (number != null) {
                // Detect the card brand from the number prefix
                if (number.indexOf("4") == 0) {
                    // The listed prefixes are checked before the plain "4" case, so for example a
                    // number starting "4508" is typed VISA_ELECTRON and not VISA.
                    cardType = if (number.indexOf("4026") == 0 || number.indexOf("417500") == 0 ||
                        number.indexOf("4405") == 0 || number.indexOf("4508") == 0 ||
                        number.indexOf("4844") == 0 || number.indexOf("4913") == 0 ||
                        number.indexOf("4917") == 0
                    ) {
                        CardType.VISA_ELECTRON
                    } else {
                        CardType.VISA
                    }
                } else if (CardValidator.isCardAmex(number)) {
                    cardType = CardType.AMEX
                } else {
                    // Two-digit prefixes 51 to 55 count as MASTERCARD; for example, "5312…" gives
                    // 53.
                    val isMastercard = number.length >= 2 && CardValidator.parseNumber(number.substring(0, 2)) in 51..55
                    if (isMastercard) {
                        cardType = CardType.MASTERCARD
                    } else {
                        // Requires at least six digits because a six-digit prefix is taken;
                        // shorter numbers fall through to the JCB and later checks.
                        val isDiscover = if (number.length >= 6) {
                            val prefixThree = CardValidator.parseNumber(number.substring(0, 3))
                            val prefixSix = CardValidator.parseNumber(number.substring(0, 6))
                            prefixThree in 644..649 || prefixSix in 622126..622925 ||
                                number.indexOf("65") == 0 || number.indexOf("6011") == 0
                        } else {
                            false
                        }
                        if (isDiscover) {
                            cardType = CardType.DISCOVER
                        } else {
                            // Four-digit prefixes from 3528 to 3589 count as JCB.
                            val isJcb = number.length >= 4 && CardValidator.parseNumber(number.substring(0, 4)) in 3528..3589
                            if (isJcb) {
                                cardType = CardType.JCB
                            } else if (number.indexOf("5019") == 0) {
                                cardType = CardType.DANKORT
                            } else {
                                // Any number that no earlier branch matched and whose prefix is
                                // not in these ranges becomes OTHER, which is rejected below.
                                val isMaestro = if (number.length >= 2) {
                                    val prefixTwo = CardValidator.parseNumber(number.substring(0, 2))
                                    prefixTwo == 50 || prefixTwo in 56..64 || prefixTwo in 66..69
                                } else {
                                    false
                                }
                                cardType = if (isMaestro) CardType.MAESTRO else CardType.OTHER
                            }
                        }
                    }
                }
            }
            // Only numeric strings of 12 to 19 digits are checksummed; anything else is invalid
            // straight away.
            if (cleanNumber.length in 12..19 && CardValidator.isNumeric(cleanNumber)) {
                // Luhn checksum
                var sum = 0
                var doubleDigit = false
                // Walks from the rightmost digit and doubles every second digit; for example, a
                // doubled 7 gives 14, which is reduced to 14 % 10 + 1 = 5.
                for (index in cleanNumber.length - 1 downTo 0) {
                    var digit = Integer.parseInt(cleanNumber.substring(index, index + 1))
                    if (doubleDigit) {
                        digit *= 2
                        if (digit > 9) {
                            digit = digit % 10 + 1
                        }
                    }
                    sum += digit
                    doubleDigit = !doubleDigit
                }
                // A number passes only if the checksum ends in 0 and the prefix matched a known
                // brand.
                cardValid = sum % 10 == 0 && cardType != null && cardType != CardType.OTHER
            } else {
                cardValid = false
            }
        } else {
            cardValid = false
        }

        // The failure goes through the same callback as the API errors, so its message drives the
        // field highlighting in onError.
        if (!cardValid) {
            Xendit.logger.log(Logger.Level.ERROR, xenditClient.context.getString(R.string.create_token_error_card_number))
            callback.onError(XenditError(xenditClient.context.getString(R.string.create_token_error_card_number)))
            return
        }

        val monthValue = CardValidator.cleanCardNumber(month)
        val yearValue = CardValidator.cleanCardNumber(newYear)
        // The month must be 1 to 12 and the four-digit year 2017 to 2100 before the comparison
        // with today is made.
        val expiryValid = if (CardValidator.isNumeric(monthValue) && CardValidator.isNumeric(yearValue) && CardValidator.parseNumber(monthValue) in 1..12 &&
            CardValidator.parseNumber(yearValue) in 2017..2100
        ) {
            // The current month is read as a two-digit string and parsed.
            val format: DateFormat = SimpleDateFormat("MM", Locale.US)
            val date = Date()
            val thisYear = Calendar.getInstance().get(Calendar.YEAR)
            val thisMonth = CardValidator.parseNumber(format.format(date))
            val expMonth = CardValidator.parseNumber(monthValue)
            val expYear = CardValidator.parseNumber(yearValue)
            // The current year accepts the current month or any later month; for example, in month
            // 5, an expiry of 03 this year fails while 05 passes, and any later year passes.
            expYear == thisYear && expMonth >= thisMonth || expYear > thisYear
        } else {
            false
        }

        if (!expiryValid) {
            Xendit.logger.log(Logger.Level.ERROR, xenditClient.context.getString(R.string.create_token_error_card_expiration))
            callback.onError(XenditError(xenditClient.context.getString(R.string.create_token_error_card_expiration)))
            return
        }

        // The first check accepts numeric CVNs of 3 or 4 digits for any card type.
        if (cvnNumber != null) {
            val cvnValue = CardValidator.cleanCardNumber(cvnNumber)
            if (!(CardValidator.isNumeric(cvnValue) && Integer.parseInt(cvnValue) >= 0 && cvnValue.length in 3..4)) {
                Xendit.logger.log(Logger.Level.ERROR, xenditClient.context.getString(R.string.create_token_error_card_cvn))
                callback.onError(XenditError(xenditClient.context.getString(R.string.create_token_error_card_cvn)))
                return
            }
        }
        if (cvnNumber != null) {
            // AMEX cards use a four digit CVN, all others three digits
            val cvnValidForType = if (kartuNo != null) {
                val cvnValue = CardValidator.cleanCardNumber(cvnNumber)
                val numberValue = CardValidator.cleanCardNumber(kartuNo)
                if (CardValidator.isNumeric(cvnValue) && Integer.parseInt(cvnValue) >= 0) {
                    // For example, a 4-digit CVN passes the check above but fails here for a
                    // non-AMEX card.
                    val isAmex = CardValidator.isCardAmex(numberValue)
                    val length = cvnValue.length
                    if (isAmex) length == 4 else length == 3
                } else {
                    false
                }
            } else {
                false
            }
            if (!cvnValidForType) {
                Xendit.logger.log(Logger.Level.ERROR, xenditClient.context.getString(R.string.error_card_cvn_invalid_for_type))
                callback.onError(XenditError(xenditClient.context.getString(R.string.error_card_cvn_invalid_for_type)))
                return
            }
        }

        // TokenResultListener forwards the parsed AuthenticatedToken or the error to the callback.
        val handler = NetworkHandler<AuthenticatedToken>()
        handler.setResultListener(TokenResultListener(xenditClient, callback))
        // HTTP Basic credentials made of the publishable key and an empty password.
        val authorization = "Basic " + xenditClient.encodeBase64(xenditClient.publishableKey + ":")
        val cardData = JsonObject()
        // The month is sent exactly as typed, while the year is sent as the four-digit newYear.
        cardData.addProperty("account_number", kartuNo)
        cardData.addProperty("exp_year", newYear)
        cardData.addProperty("exp_month", month)
        cardData.addProperty("cvn", cvnNumber)
        val request = BaseRequest<AuthenticatedToken>(
            1,
            "https://api.xendit.co/v2/credit_card_tokens",
            AuthenticatedToken::class.java,
            DefaultResponseHandler<AuthenticatedToken>(handler)
        )
        // Any line breaks in the encoded credentials are removed so the header value stays on a
        // single line.
        request.addHeader("Authorization", authorization.replace("\n", ""))
        request.addHeader("x-client-identifier", "Xendit Android SDK")
        request.addHeader("for-user-id", "")
        // The token is requested as single-use with authentication enabled, for the truncated
        // amount added below.
        request.addParam("is_single_use", true.toString())
        request.addParam("should_authenticate", true.toString())
        // Ensures a JSON body exists before the card data is attached to it.
        if (request.jsonBody == null) {
            request.jsonBody = JsonObject()
        }
        request.jsonBody.add("card_data", cardData)
        request.addParam("amount", amount)
        // Sends the request asynchronously; the result comes back through the handler to the
        // callback.
        xenditClient.sendRequest(request, handler)
    }

    /**
     * Status codes without a branch here cause no UI change.
     */
    private fun onPayResult(result: Pay.Result) {
        when (result.status) {
            // After the dialog closes, the hosting activity is finished.
            112, 113 -> {
                val title = getString(R.string.transaction_has_canceled)
                showMessageDialog(title, result.message, R.drawable.bg_state_failed) {
                    requireActivity().finish()
                }
            }
            // After the dialog closes, the voucher code shown in the voucher layout is applied
            // again.
            115 -> {
                val title = getString(R.string.voucher_has_canceled)
                showMessageDialog(title, result.message, R.drawable.bg_state_failed) {
                    val voucherCode = layoutVoucher!!.tvVoucherCode.text.toString()
                    applyVoucher(voucherCode)
                }
            }
            // Missing data falls back to empty strings, and the status label decides the next
            // screen.
            200 -> {
                val label = result.data?.statusLabel ?: getString(R.string.empty_string)
                val invoiceId = result.data?.invoiceId ?: getString(R.string.empty_string)
                when (PaymentType.Status.fromStatus(label)) {
                    PaymentType.Status.PAID, PaymentType.Status.SUCCESS -> {
                        openScreen(
                            PaymentActivity::class.java,
                            Bundle().apply {
                                // Opens PaymentActivity on a fixed fragment index, with the
                                // invoice ID passed as an extra.
                                putInt("fragment_index", 45)
                                putString("toolbar_title", this@CreditCardFragment.getString(R.string.payment))
                                putString("extras_invoice_id", invoiceId)
                            }
                        )
                    }
                    PaymentType.Status.EXPIRED -> {
                        val title = getString(R.string.payment_expired)
                        val message = getString(R.string.payment_expire_rejected)
                        showMessageDialog(title, message, R.drawable.bg_state_failed) {
                            openMainNavigation(requireContext(), Constant.NavigationType.HISTORY)
                        }
                    }
                    else -> openMainNavigation(requireContext(), Constant.NavigationType.HISTORY)
                }
            }
        }
    }

    /**
     * Returns the field text as a string, for use by the validation in payCreditCard.
     */
    fun getEditTextValue(editText: AppCompatEditText): String = editText.text.toString()

    override fun getLayoutId(): Int =
        R.layout.fragment_checkout_credit_card

    override fun getStateBinding(): LoadingErrorShimmerBinding =
        mViewDataBinding.includedProgress

    override fun getInitialViewState(): ViewState.ViewStateListener =
        this

    override fun getContentView(): View? =
        mViewDataBinding.contentScroll

    override fun onDestroyHook() {
    }

    /**
     * Assigns the bindings and usesReferral before super.initView() so they are already set when
     * the base setup runs.
     */
    override fun initView() {
        // The card service's client; no publishable key is configured in this build.
        xendit = Xendit(requireContext(), getString(R.string.empty_string))
        inputBinding = mViewDataBinding.layoutInput
        summaryBinding = mViewDataBinding.layoutSummary
        layoutVoucher = mViewDataBinding.layoutVoucher
        footerBinding = mViewDataBinding.layoutFooter?.apply {
            btnCheckout.text = getString(R.string.pay_now)
        }
        footerBinding?.btnCheckout?.isEnabled = false
        BindingAdapters.setVisible(mViewDataBinding.separatorBottom, true)

        mViewDataBinding.containerCreditCard.run {
            // The checkout button stays disabled until the form reports a valid input state, and
            // each state change also sets hasDiscount.
            val onInputStateChange: (Boolean) -> Unit = {
                hasDiscount = it
                footerBinding?.btnCheckout?.isEnabled = it
            }

            initialize(onInputStateChange)

            footerBinding?.let { footer ->
                footer.setFooterAction {
                    // When the checkout is marked isPay, the card path runs; otherwise the base
                    // class submitPay() is called.
                    val checkoutType: Boolean = viewModel.checkout?.isPay ?: false
                    if (checkoutType) {
                        mViewDataBinding.containerCreditCard.run {
                            root.context.let { context ->
                                val expMonth =
                                    if (etMm.text?.isNotEmpty() == true) {
                                        // An empty month field counts as 0, so it fails the 1 to
                                        // 12 check and payCreditCard is not started.
                                        etMm.text.toString().toInt()
                                    } else {
                                        0
                                    }
                                val hasError =
                                    expMonth !in 1..12
                                BindingAdapters.setVisible(tvErrorExpiration, hasError)
                                tvErrorExpiration.text = context.getString(R.string.cc_invalid_exp_date)

                                holderMonth.background =
                                    ContextCompat.getDrawable(context, inputBackground(hasError))
                                if (!hasError)
                                    payCreditCard()
                            }
                        }
                    } else {
                        submitPay()
                    }
                }
            }
        }
        usesReferral = true
        super.initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The background overlay is shown and hidden together with the input panel.
     */
    override fun toggleInputPanel(isVisible: Boolean) {
        super.toggleInputPanel(isVisible)
        BindingAdapters.setVisible(mViewDataBinding.backgroundOverlay, isVisible)
    }
}
