/*
 * The home screen's horizontal event list, built on BaseFragment's layout and state views.
 * initViews creates the view model through a factory that passes the repository. onActivityCreated
 * then wires the adapter and the response observer and starts the first load. Taps read the event
 * from the adapter's list.
 */
package mu.sekolah.android.ui.event

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.data.model.EventDataObserver
import app.data.model.EventListViewModel
import app.data.model.EventRequestCallback
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentEventBindingImpl
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.ui.event.detail.EventDetailActivity
import mu.sekolah.android.ui.event.list2.EventListActivity
import mu.sekolah.android.widget.ViewState

/**
 * Home's event row: the first four events in a horizontal list. Tapping one opens its detail; "see all"
 * opens the full list.
 */
class EventFragment : BaseFragment<EventListViewModel, FragmentEventBindingImpl>(), ItemClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_event

    override fun getContentView(): View = mViewDataBinding.recyclerList

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.toolbarInclude

    /**
     * No state listener is given for the initial view state.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun initViews() {
        // EventListViewModel takes the repository, which the default factory cannot pass.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EventListViewModel(repository) as T
        }).get(EventListViewModel::class.java)
    }

    /**
     * Uses viewModel, so it relies on initViews having already set it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Taps on adapter rows come back to onItemClick with the row's position.
        viewModel.adapter.mItemClickListener = this
        mViewDataBinding.recyclerList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mViewDataBinding.recyclerList.adapter = viewModel.adapter
        // Tied to viewLifecycleOwner, so responses stop reaching the observer once this fragment's
        // view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, EventDataObserver(this))
        mViewDataBinding.btnSeeAll.setOnClickListener {
            openScreen(EventListActivity::class.java, Bundle().apply { putString("toolbar_title", "Info Terkini") })
        }
        // Starts the load only after the observer is registered.
        loadEvents()
    }

    /**
     * Each call subscribes to a fresh getEvent request.
     */
    fun loadEvents() {
        // EVENT_LIST tags the outcome this callback reports through the view model's
        // stateLiveData.
        val callback = EventRequestCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.EVENT_LIST)
        viewModel.repository.getEvent().subscribe(callback)
    }

    override fun onItemClick(v: View, position: Int) {
        val bundle = Bundle()
        bundle.putString("toolbar_title", "Info Terkini")
        // The event at the tapped position goes under "fragment_event". EventDetailActivity turns
        // its extras into the detail fragment's arguments.
        bundle.putParcelable("fragment_event", viewModel.adapter.eventList[position])
        openScreen(EventDetailActivity::class.java, bundle)
    }
}
