/*
 * Hosts the payment flow screens. It picks one fragment by the "fragment_index" extra and gives it
 * the whole intent extras. getContentFragment stores that index in fragmentIndex, and back press
 * and the toolbar home button then branch on it. Indices 35 and 36 ask for confirmation before
 * leaving, 44 and 45 go to the main screen, and some others finish with savedBundle and result
 * code 114. Any index that is not listed gets an empty Fragment.
 */
package mu.sekolah.android.ui.payment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.ui.callbacks.DialogActionListener
import app.base.BaseActivityWithToolbar
import app.cart.ui.CartFragment
import app.checkout2.ConfirmationFragment
import app.history.purchase.PurchaseHistoryFragment
import app.history.detail.HistoryDetailFragmentV2
import app.history.detail.HistoryDetailFragmentBackup
import payment.status.detail.StatusDetailFragment
import app.pin.Dialogs
import mu.sekolah.android.ui.payment.checkout.CheckoutFragment
import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment
import mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment
import mu.sekolah.android.ui.payment.paymentmethod.CreditCardFragment
import mu.sekolah.android.ui.payment.paymentmethod.PaymentMethodFragment
import mu.sekolah.android.ui.payment.response.PaymentResponseHostedFragment
import mu.sekolah.android.ui.payment.response.PaymentStatusFragment
import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment
import mu.sekolah.android.util.Constant

/**
 * PaymentActivity as the main access point for all Paymet related operations
 * As with any main activity, it they job is to simply orchestrate the workflow from one fragment to another
 * PaymentActivity is default activity for payment fragment
 */
class PaymentActivity : BaseActivityWithToolbar() {
    /**
     * Stays 0 until getContentFragment reads the extra. Back and home handling read this value, so
     * they see 0 if getContentFragment has not run yet.
     */
    var fragmentIndex: Int = 0
    /**
     * Returned to the caller whenever this activity finishes itself with a result. A null value is
     * replaced by an empty bundle at each use.
     */
    var savedBundle: Bundle? = Bundle()

    /**
     * A missing extra leaves fragmentIndex at its current value, which is 0 the first time, and
     * that falls through to the empty Fragment branch.
     */
    override fun getContentFragment(): Fragment {
        val bundle = intent.extras ?: Bundle()
        if (bundle.containsKey("fragment_index")) {
            fragmentIndex = bundle.getInt("fragment_index")
        }
        // The screen is picked by the "fragment_index" extra
        val fragment: Fragment = when (fragmentIndex) {
            34 -> ShoppingCartFragment()
            35 -> CheckoutFragment()
            36 -> PaymentMethodFragment()
            37 -> HistoryListFragment()
            38 -> HistoryDetailFragmentV2()
            44 -> PaymentResponseHostedFragment()
            45 -> PaymentStatusFragment()
            46 -> CreditCardFragment()
            48 -> ConfirmationFragment()
            49 -> PurchaseHistoryFragment()
            50 -> HistoryDetailFragmentBackup()
            51 -> CartFragment()
            52 -> StatusDetailFragment()
            53 -> HistoryDetailFragment()
            else -> Fragment()
        }
        // Every branch, including the empty fallback, gets the same extras, or an empty bundle
        // when the intent has none.
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The second button label ends with target, so showExitDialog("Ringkasan") gives "Kembali ke
     * Ringkasan". In the listener, onDialogShown closes the dialog and finishes with
     * RESULT_CANCELED, while onDialogDismissed only closes it.
     */
    fun showExitDialog(target: String) {
        Dialogs.showConfirmDialog(this, "Keluar dari Pembayaran?", "Transaksi akan dibatalkan jika kamu meninggalkan halaman ini.",
                "Lanjut Bayar", "Kembali ke $target",
                0,
                object : DialogActionListener {
                    override fun onDialogShown(dialog: Dialog) {
                        dialog.dismiss()
                        finishWithResult(savedBundle ?: Bundle(), Activity.RESULT_CANCELED)
                    }

                    override fun onDialogDismissed(dialog: Dialog) {
                        dialog.dismiss()
                    }
                }).show()
    }


    /**
     * Back press on 46 finishes with result code 114. Unlike the home button, 34 and 38 take the
     * default back path here.
     */
    override fun onBackPressed() {
        when (fragmentIndex) {
            35 -> {
                showExitDialog("Ikut Program")
            }
            36 -> {
                showExitDialog("Ringkasan")
            }
            // The payment result screens go to the main screen's DRADELIO section instead of
            // back.
            45, 44 -> {
                navigateToMain(this, Constant.NavigationType.DRADELIO)
            }
            46 -> {
                finishWithResult(savedBundle ?: Bundle(), 114)
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Home mirrors back handling, but 34 and 38 also finish with result 114. For home it returns
     * true in every branch; in the else branch super is called and its result is not used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            when (fragmentIndex) {
                35 -> {
                    showExitDialog("Ikut Program")
                }
                36 -> {
                    showExitDialog("Ringkasan")
                }
                45, 44 -> {
                    navigateToMain(this, Constant.NavigationType.DRADELIO)
                }
                34, 38, 46 -> {
                    finishWithResult(savedBundle ?: Bundle(), 114)
                }
                else -> {
                    super.onOptionsItemSelected(item)
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
