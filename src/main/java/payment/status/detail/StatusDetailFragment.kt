/*
 * Shows a payment's status steps as a list, inside a fragment that shares the activity's
 * HistoryViewModel. initViews reads a Pay.Data parcelable from the "status_item" argument and
 * keeps its statusDetail list, or an empty list. onActivityCreated attaches a StatusAdapter to the
 * recycler view and hands it that list.
 */
package payment.status.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.StatusContainerBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.InvoiceDetail
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.widget.ViewState
import app.history.invoice.HistoryViewModel
import app.history.invoice.item.StatusAdapter
import app.binding.BindingAdapters

class StatusDetailFragment : BaseFragment<HistoryViewModel, StatusContainerBinding>() {

    override fun getContentView(): View = mViewDataBinding.llRoot

    override fun getLayoutId(): Int = R.layout.fragment_status_detail

    /**
     * No loading or error state binding and no initial view state are given to the base class.
     */
    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    private var statusDetails: MutableList<InvoiceDetail.DetailStatus> = arrayListOf()

    private var payData: Pay.Data? = null

    private var detailAdapter = StatusAdapter()

    override fun initViews() {
        // Scoped to the activity, so the same view model instance is shared with the activity's
        // other fragments.
        viewModel = ViewModelProvider(requireActivity(), mViewModelFactory).get(HistoryViewModel::class.java)
        when {
            // requireArguments throws when no arguments were set. Without the key, statusDetails
            // stays empty.
            requireArguments().containsKey("status_item") -> {
                payData = requireArguments().getParcelable("status_item")
                statusDetails = payData?.statusDetail ?: arrayListOf()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BindingAdapters.setupRecyclerView(mViewDataBinding.layoutList.recyclerView, requireContext(), detailAdapter)

        // With an empty list, the adapter is left with the statuses it was created with.
        if (statusDetails.isNotEmpty()) {
            detailAdapter.statuses = statusDetails
            detailAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {
    }

}
