/*
 * Turns each ViewState.Response posted on the view model's responseLiveData into updates on
 * ConfirmationFragment. Checkout and voucher responses rebind the price summary from the view
 * model's checkout and adjust the voucher field and button. PAY either opens a payment web view or
 * shows a success dialog. OUT_OF_STOCK rebinds and shows a dialog of unavailable items. A null
 * value is ignored, a value that is not a ViewState.Response makes the cast throw, and unlisted
 * responses are dropped.
 */
package app.checkout2

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.databinding.FormDialogBinding
import app.pin.Dialogs
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.ui.welcome.WebViewActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class ResponseObserver<T> constructor(val fragment: ConfirmationFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        (data as ViewState.Response?)?.run {
            // Matched by ViewState.Response ordinal
            when (ordinal) {
                // Branches SUBMIT_CHECKOUT, SUBMIT_VOUCHER and DELETE_VOUCHER rebind from checkout!!, so they throw if the view model has
                // no checkout yet.
                ViewState.Response.SUBMIT_CHECKOUT.ordinal -> fragment.run {
                    (viewModel as CheckoutViewModel).checkout!!.run {
                        bindCheckout(this)
                    }
                }
                ViewState.Response.SUBMIT_VOUCHER.ordinal -> fragment.run {
                    (viewModel as CheckoutViewModel).checkout!!.run {
                        bindCheckout(this)
                        // The voucher amount is formatted into the success message;
                        // showVoucherMessage(true) switches the button to delete styling, and the
                        // field is then locked so the applied code cannot be edited.
                        val message= getString(R.string.get_scolarship, FormatUtils.formatPrice(voucher?.amount.toString(), true))
                        showVoucherMessage(true, message)
                        (viewDataBinding as FormDialogBinding).inputField.isEnabled = false
                    }
                }
                ViewState.Response.DELETE_VOUCHER.ordinal -> fragment.run {
                    (viewModel as CheckoutViewModel).checkout!!.run {
                        // Returns the voucher UI to its initial state: an editable empty field, no
                        // error text and the get-style button.
                        bindCheckout(this)
                        (viewDataBinding as FormDialogBinding).inputField.isEnabled = true
                        (viewDataBinding as FormDialogBinding).inputField.setText("")
                        (viewDataBinding as FormDialogBinding).inputLayout.isErrorEnabled = false
                        updateVoucherButton(false)
                    }
                }
                ViewState.Response.PAY.ordinal -> fragment.run {
                    // A non-empty checkout url opens home navigation, then the invoice web view
                    // with that url. With no url, a success dialog leads to DRADELIO instead.
                    if (!TextUtils.isEmpty((viewModel as CheckoutViewModel).checkout?.url)) {
                        openMainNavigation(fragment.context!!, Constant.NavigationType.HOME)
                        Bundle().apply {
                            putString("toolbar_title", getString(R.string.payment))
                            putString("web_url", (viewModel as CheckoutViewModel).checkout?.url)
                            // The bundle carries the title, the checkout url and an INVOICE type
                            // for WebViewActivity.
                            putString("extras_webview_type", "INVOICE")
                        }.also {
                            openScreen(WebViewActivity::class.java, it)
                        }

                    } else {
                        // NavigateDialogListener dismisses this dialog and then opens the main
                        // navigation.
                        Dialogs.showConfirmDialog(
                            fragment.activity!!,
                            resources.getText(R.string.get_program_success).toString(),
                            fragment.getString(R.string.empty_string),
                            fragment.getString(R.string.start_lessons),
                            fragment.getString(R.string.empty_string),
                            R.drawable.ic_program_obtained, NavigateDialogListener(fragment)
                        ).show()

                    }
                }
                ViewState.Response.OUT_OF_STOCK.ordinal -> fragment.run {
                        (viewModel as CheckoutViewModel).checkout!!.run {
                            bindCheckout(this)
                            // The message is filled only when outOfStockItems is non-empty; it
                            // then joins outOfStockItems and outOfStockAddOns with no separator.
                            var thisMessage = getString(R.string.empty_string)
                            if (!TextUtils.isEmpty((viewModel as CheckoutViewModel).outOfStockItems) && !TextUtils.isEmpty((viewModel as CheckoutViewModel).outOfStockItems)) {
                                thisMessage = getString(R.string.unavailable_items, (viewModel as CheckoutViewModel).outOfStockItems + (viewModel as CheckoutViewModel).outOfStockAddOns)
                            }
                            // DismissDialogListener just closes the dialog and leaves the screen
                            // where it is.
                            Dialogs.showConfirmDialog(
                                fragment.activity!!,
                                fragment.getString(R.string.kuota_not_available),
                                thisMessage,
                                fragment.getString(R.string.close),
                                fragment.getString(R.string.empty_string),
                                R.drawable.ic_program_obtained, DismissDialogListener()
                            ).show()
                        }

                }
                // This is the same invalid-voucher reset that onStateMessage uses for a rejected
                // voucher.
                ViewState.Response.VOUCHER_NOT_AVAIL.ordinal -> fragment.showInvalidVoucher()
            }
        }
    }

}
