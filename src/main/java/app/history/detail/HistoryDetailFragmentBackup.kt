/*
 * Shows one history entry's detail with HistoryDetailViewModel and a HistoryItemAdapter of
 * programs. initViews creates the view model through a factory that passes in repository.
 * onActivityCreated binds the view model and an InvoicePresenter, and observes responseLiveData
 * with ResponseObserver. It also sets this fragment as the adapter's click listener and copies the
 * "fragment_history" argument into historyId. That runs before onResume in the fragment lifecycle,
 * so historyId is set before each loadDetail call.
 */
package app.history.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.FragmentHistoryDetailV2BackupBinding
import app.databinding.LoadingErrorShimmerBinding
import history.adapter.HistoryItemAdapter
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class HistoryDetailFragmentBackup : BaseFragment<HistoryDetailViewModel, FragmentHistoryDetailV2BackupBinding>(),
    ViewState.ViewStateListener, ItemClickListener {
    /**
     * onItemClick reads items from this adapter, and this fragment is the adapter's click
     * listener.
     */
    val programsAdapter = HistoryItemAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_history_detail_v2_backup

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return this
    }

    override fun getContentView(): View? {
        return viewDataBinding.rootLayout
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return viewDataBinding.includedBottomBar
    }

    override fun onResume() {
        super.onResume()
        // The detail is reloaded on every resume, including a return from ProgramActivity.
        viewModel.loadDetail()
    }

    override fun onStateMessage(message: String, response: ViewState.Response) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
        when (response) {
            // A GET_HISTORY_DETAIL passed to this listener triggers another load, and all other
            // responses are ignored.
            ViewState.Response.GET_HISTORY_DETAIL -> {
                viewModel.loadDetail()
            }

            else -> {}
        }
    }

    override fun initViews() {
        // A factory is needed because the view model takes repository as a constructor argument.
        // The cast is unchecked because the same instance is returned for any requested class.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return HistoryDetailViewModel(repository) as T
            }
        }).get(HistoryDetailViewModel::class.java)
    }

    override fun onDestroyHook() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.itemData = viewModel
        viewDataBinding.viewData = InvoicePresenter()
        viewModel.responseLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        programsAdapter.mItemClickListener = this
        // requireArguments throws if the fragment has no arguments, and without the key historyId
        // keeps its earlier value.
        if (requireArguments().containsKey("fragment_history")) {
            viewModel.historyId = requireArguments().getInt("fragment_history")
        }
    }

    /**
     * The position indexes programsAdapter.items. With no items, the click opens the main
     * navigation on the DRADELIO tab.
     */
    override fun onItemClick(v: View, position: Int) {
        if (programsAdapter.itemCount > 0) {
            val item = programsAdapter.items[position]
            val bundle = Bundle()
            // The program id is sent as a string under "program_id".
            bundle.putString("program_id", item.relationId.toString())
            openScreen(ProgramActivity::class.java, bundle)
        } else {
            openMainNavigation(requireContext(), Constant.NavigationType.DRADELIO)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class InvoicePresenter {
        @JvmField
        val fragment = this@HistoryDetailFragmentBackup
    }
}
