/*
 * Reacts to view-model responses on the history detail screen. Cart replies open a confirm dialog
 * built from the view model's message and availableCount. In the continue-payment case the
 * dialog's left label goes to ContinuePaymentCallback, which resubmits the cart on dismissal.
 * GET_HISTORY_DETAIL fills the item list and colours the status text, and IS_CART_ADDED hands off
 * to the fragment's payment screen. Each branch relies on the view model storing message, counts
 * or detailHistory before it posts the response.
 */
package app.history.detail

import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentHistoryDetailV2BackupBinding
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.MarginItemDecoration
import mu.sekolah.android.widget.ViewState

class ResponseObserver<T>(private val fragment: HistoryDetailFragmentBackup) : Observer<T> {
    override fun onChanged(response: T) {
        // The observed value is cast to a response, so any other type throws ClassCastException;
        // null falls to the empty branch.
        val state = response as ViewState.Response?
        when (state) {
            ViewState.Response.INVOICE_OR_PROGRAM_AVAILABLE -> {
                val model = fragment.viewModel as HistoryDetailViewModel
                val dialogMsg = if (!model.message.isNullOrEmpty()) model.message!! else fragment.getString(R.string.empty_string)
                // With available items the buttons are continue-payment and cancel; with none,
                // they are close and an empty right label.
                val btnText = if (model.availableCount > 0) R.string.continued_payment else R.string.close
                val btnLeft = fragment.getString(if (model.availableCount > 0) btnText else R.string.close)
                val btnRight = if (model.availableCount > 0) fragment.getString(R.string.cancel) else fragment.getString(R.string.empty_string)
                // The left label is also the marker ContinuePaymentCallback checks, so changing
                // this button text changes whether dismissal resubmits the cart.
                val dialog = Dialogs.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.kuota_not_available), dialogMsg, btnLeft, btnRight, R.drawable.ic_out_off_time,ContinuePaymentCallback(fragment,btnLeft))
                dialog.show()
            }

            ViewState.Response.OUT_OF_STOCK -> {
                val dialogMsg = (fragment.viewModel as HistoryDetailViewModel).message ?: fragment.getString(R.string.empty_string)
                // This dialog has only a close button, with an empty title and right label;
                // dismissing it just closes it.
                Dialogs.showConfirmDialog(fragment.requireContext(), fragment.getString(R.string.empty_string), dialogMsg, fragment.getString(R.string.close), fragment.getString(R.string.empty_string), R.drawable.ic_out_of_stock,OutOfStockDialogCallback()).show()
            }
            // Setup is skipped when detailHistory is null.
            ViewState.Response.GET_HISTORY_DETAIL -> {
                (fragment.viewModel as HistoryDetailViewModel).detailHistory?.let { setupUI(fragment, it) }
            }
            ViewState.Response.IS_CART_ADDED -> {
                fragment.openProgramPayment()
            }
            else -> {}
        }

    }

    private fun setupUI(fragment: HistoryDetailFragmentBackup, cart: HistoryV2) {
        (fragment.viewDataBinding as FragmentHistoryDetailV2BackupBinding).recyclerItems.apply {
            // Layout and adapter are reset on every load, but the decoration is added only once,
            // so repeated loads do not stack margins.
            this.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = fragment.programsAdapter
            if (itemDecorationCount == 0) {
                // This converts 4 dp to pixels with the system density; for example, density 2.75
                // gives round(11.0) = 11.
                addItemDecoration(MarginItemDecoration(Math.round(4 * Resources.getSystem().displayMetrics.density), MarginItemDecoration.RvType.RV_VERTICAL, true))
            }
        }
        val programsAdapter = fragment.programsAdapter
        val items = cart.items
        // The history is always handed over, but the items are replaced and redrawn only when the
        // list is non-null.
        programsAdapter.history = cart
        if (items != null) {
            programsAdapter.items = items
            programsAdapter.notifyDataSetChanged()
        }
        // A missing status counts as 0, and a code that matches no ordinal falls back to DEFAULT.
        var statusHistoryId = cart.status ?: 0
        // the status code is the ordinal of the history type
        val selectedStatus =
                Constant.HistoryType.values().firstOrNull { it.ordinal == statusHistoryId }
                        ?: Constant.HistoryType.DEFAULT
        // SUCCESS shows success, WAITING shows pending, and any other ordinal shows failed.
        when (selectedStatus.ordinal) {

            Constant.HistoryType.SUCCESS.ordinal -> {
                (fragment.viewDataBinding as FragmentHistoryDetailV2BackupBinding).textStatus.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorSuccess))
                        (fragment.viewModel as HistoryDetailViewModel).statusText.value =
                        fragment.getString(R.string.status_success)
            }
            Constant.HistoryType.WAITING.ordinal -> {
                (fragment.viewDataBinding as FragmentHistoryDetailV2BackupBinding).textStatus.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorPending))
                        (fragment.viewModel as HistoryDetailViewModel).statusText.value =
                        fragment.getString(R.string.status_waiting_payment)
            }
            else -> {
                (fragment.viewDataBinding as FragmentHistoryDetailV2BackupBinding).textStatus.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorFailed))
                        (fragment.viewModel as HistoryDetailViewModel).statusText.value =
                        fragment.getString(R.string.status_failed)
            }
        }

    }
}
