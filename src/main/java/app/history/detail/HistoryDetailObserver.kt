/*
 * Reacts to the ViewState.Response values that HistoryDetailFragmentV2 observes on its view model.
 * IS_CART_ADDED opens program payment. INVOICE_OR_PROGRAM_AVAILABLE shows a quota dialog whose
 * buttons depend on availableCount, and its ContinuePaymentDialogCallback may call
 * addItemsToCart(true). OUT_OF_STOCK shows a one-button dialog that only closes.
 * GET_HISTORY_DETAIL sets up the recycler list, fills programsAdapter from detailHistory, and sets
 * the status text and its color. Every other value, and null, does nothing.
 */
package app.history.detail

import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.MarginItemDecoration
import mu.sekolah.android.widget.ViewState

class HistoryDetailObserver(fragment: HistoryDetailFragmentV2) : Observer<Any> {
    private val fragment: HistoryDetailFragmentV2

    init {
        this.fragment = fragment
    }

    override fun onChanged(any: Any?) {
        // A value that is not a ViewState.Response throws ClassCastException here, while null is
        // ignored.
        val response = any as ViewState.Response?
        if (response != null) {
            when (response) {
                ViewState.Response.IS_CART_ADDED -> fragment.openProgramPayment()
                ViewState.Response.INVOICE_OR_PROGRAM_AVAILABLE -> {
                    // A null or empty message falls back to the empty_string resource.
                    val message = if (fragment.viewModel.message.isNullOrEmpty())
                        fragment.getString(R.string.empty_string)
                    else
                        fragment.viewModel.message!!

                    // With availableCount 2 the buttons are continued_payment and cancel. With 0
                    // they are close and empty_string. The positive label goes to the callback, so
                    // only the continued_payment case adds items to the cart.
                    val isRepurchaseAvailable = (fragment.viewModel.availableCount > 0)
                    val positiveButtonTitle = if (isRepurchaseAvailable)
                        fragment.getString(R.string.continued_payment)
                    else
                        fragment.getString(R.string.close)

                    val negativeButtonTitle = if (isRepurchaseAvailable)
                        fragment.getString(R.string.cancel)
                    else
                        fragment.getString(R.string.empty_string)

                    Dialogs.showConfirmDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.kuota_not_available),
                        message,
                        positiveButtonTitle,
                        negativeButtonTitle,
                        R.drawable.ic_out_off_time,
                        ContinuePaymentDialogCallback(fragment, positiveButtonTitle)
                    ).show()

                }

                ViewState.Response.OUT_OF_STOCK -> {
                    // Title and negative button both use empty_string, and a null message falls
                    // back to it too.
                    Dialogs.showConfirmDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.empty_string),
                        fragment.viewModel.message
                            ?: fragment.getString(R.string.empty_string),
                        fragment.getString(R.string.close),
                        fragment.getString(R.string.empty_string),
                        R.drawable.ic_out_of_stock,
                        EmptyDialogCallback(),
                    ).show()
                }


                ViewState.Response.GET_HISTORY_DETAIL -> {
                    val model = fragment.viewModel.detailHistory
                    // Without a loaded detail, neither the list nor the status changes.
                    if (model != null) {
                        val recyclerView =
                            fragment.viewDataBinding.recyclerList
                        recyclerView.setHasFixedSize(true)
                        // The layout manager and adapter are reassigned on every
                        // GET_HISTORY_DETAIL response.
                        recyclerView.setLayoutManager(
                            LinearLayoutManager(
                                fragment.requireContext(),
                                RecyclerView.VERTICAL,
                                false
                            )
                        )
                        recyclerView.adapter = fragment.programsAdapter
                        // The decoration is added only while none is present, so repeated
                        // responses do not stack the margins.
                        if (recyclerView.itemDecorationCount == 0) {
                            // The spacing is 4dp in pixels from the system display metrics. At
                            // density 2.75 that is round(11.0) = 11 px, and at density 1.5 it is 6
                            // px.
                            val spacingInPixels =
                                Math.round(4 * Resources.getSystem().displayMetrics.density)
                            recyclerView.addItemDecoration(
                                MarginItemDecoration(
                                    spacingInPixels,
                                    MarginItemDecoration.RvType.RV_VERTICAL,
                                    true
                                )
                            )
                        }
                        val adapter = fragment.programsAdapter
                        val programs = model.items
                        // history is set even when items is null. In that case the adapter keeps
                        // its earlier items and gets no refresh.
                        adapter.history = model
                        if (programs != null) {
                            adapter.items = programs
                            adapter.notifyDataSetChanged()
                        }
                        val status = model.statusLabel ?: ""
                        // A null label becomes "" in the view model's statusText.
                        fragment.viewModel.statusText.value = status

                        // Update UI status
                        val statusColor = when (PaymentType.Status.fromStatus(model.statusLabel ?: "")) {
                            PaymentType.Status.WAITING -> R.color.colorPending
                            PaymentType.Status.PAID -> R.color.colorPending
                            PaymentType.Status.SUCCESS -> R.color.colorSuccess
                            else -> R.color.colorFailed
                        }

                        fragment.viewDataBinding.textStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                statusColor
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

}
