/*
 * Hosts the paged event list screen. onActivityCreated places the view model's adapter in a
 * vertical RecyclerView with an EndlessScrollListener, starts the first load and observes
 * responseLiveData with an EventResponseObserver that pushes results into the adapter.
 * Swipe-to-refresh and onResponseReceived both reload the first page. The public loading flag is
 * shared with the scroll listener and RefreshRunnable to hold back new page requests while one is
 * running.
 */
package mu.sekolah.android.ui.event.list2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mu.sekolah.android.R
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.data.model.Event
import app.databinding.ListRefreshBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.BaseFragment
import mu.sekolah.android.ui.event.detail.EventDetailActivity
import mu.sekolah.android.widget.ViewState

class EventListFragment : BaseFragment<EventListViewModel, ListRefreshBinding>(),
    ItemClickListener, ViewState.ViewStateListener {
    override fun getInitialViewState(): ViewState.ViewStateListener? = this

    var loading = false

    override fun getLayoutId(): Int = R.layout.fragment_list_event

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.stateBinding

    override fun getContentView(): View = mViewDataBinding.contentView

    override fun initViews() {
        // A custom factory builds the view model because EventListViewModel takes the repository
        // in its constructor. Keyed on this fragment's viewModelStore, the view model outlives the
        // view.
        viewModel = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EventListViewModel(repository) as T
            }

        }).get(EventListViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewStateType = ViewState.ViewStateType.VERTICAL
        // This is set before any row can be clicked, because mItemClickListener is lateinit.
        viewModel.adapter.mItemClickListener = this
        setStateVisible()

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val recyclerView = mViewDataBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(viewModel.adapter)
        // The same manager serves both the base class and the last-visible check in loadMoreItems.
        recyclerView.addOnScrollListener(EndlessScrollListener(recyclerView, layoutManager, this, layoutManager))
        viewModel.loadEvents()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, EventResponseObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewDataBinding.srSearch.setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun onResponseReceived(response: ViewState.Response) {
        viewModel.loadEvents()
    }

    override fun onStateMessage(message: String, response: ViewState.Response) {

    }

    /**
     * The position indexes eventList directly; loading rows never reach here, since only an
     * EventViewHolder gets a click listener.
     */
    override fun onItemClick(v: View, position: Int) {
        val bundle = Bundle()
        val event: Event = viewModel.adapter.eventList[position]
        bundle.putString("toolbar_title", "Info Terkini")
        bundle.putParcelable("fragment_event", event)
        openScreen(EventDetailActivity::class.java, bundle)
    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
