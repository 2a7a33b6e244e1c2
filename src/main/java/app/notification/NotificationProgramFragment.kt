/*
 * Shows notifications of type "program" as a paged list in the programAdapter of the
 * activity-shared NotificationViewModel. Page 1 is loaded at start, on swipe refresh and after a
 * notification screen returns. endlessScrollListener fetches further pages, and
 * NotificationListObserver turns NOTIF_PROGRAM responses into rows, page limits and the empty
 * state. pageNumber is read by that observer, so the order is fixed: pageNumber is set before each
 * request, and the observer reads it afterwards to choose between replacing and appending rows.
 */
package app.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.LoadingListBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.PaginatedScrollListener
import app.ui.callbacks.ItemClickListener
import app.util.displayMessage
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.notification.NotificationActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class NotificationProgramFragment : BaseFragment<NotificationViewModel, LoadingListBinding>(),
    ViewState.ViewStateListener, ItemClickListener {

    /**
     * This is the page of the last request. NotificationListObserver compares it with totalPage to
     * stop paging and with 1 to replace rows.
     */
    var pageNumber = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // NotificationListObserver gets this fragment to reach its binding, pageNumber and
        // endlessScrollListener.
        viewModel.responseState
            .observe(viewLifecycleOwner, NotificationListObserver(this))
        viewModel.programAdapter.listener = this

        mViewDataBinding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = viewModel.programAdapter
            addOnScrollListener(endlessScrollListener)
        }

        viewModel.loadNotifications(
            notifications = "program",
            pageNumber = pageNumber,
            pageSize = Constant.totalItemPerPage,
            response = ViewState.Response.NOTIF_PROGRAM
        )

        mViewDataBinding.srNotif.apply {
            // The refresh restarts at page 1 and clears the rows first. NotificationListObserver
            // would clear them again on page 1 anyway.
            setOnRefreshListener {
                pageNumber = 1
                viewModel.programAdapter.clearItems()

                viewModel.loadNotifications(
                    notifications = "program",
                    pageNumber = pageNumber,
                    pageSize = Constant.totalItemPerPage,
                    response = ViewState.Response.NOTIF_PROGRAM
                )
            }
        }
    }

    val endlessScrollListener = object : PaginatedScrollListener() {
        override fun onLoadMore(page: Int) {
            // The observer sets loading back to false once the page arrives.
            loading = true
            pageNumber = page
            // A loading row is added before the fetch. The observer removes it when the adapter is
            // not empty.
            viewModel.programAdapter.addLoadingItem()

            viewModel.loadNotifications(
                notifications = "program",
                pageNumber = pageNumber,
                pageSize = Constant.totalItemPerPage,
                response = ViewState.Response.NOTIF_PROGRAM
            )
        }

        override fun onBottomReached() {
            loading = true
            // Paging keeps going until the observer sets endReached, once pageNumber equals
            // totalPage.
            pageNumber++
            viewModel.programAdapter.addLoadingItem()

            viewModel.loadNotifications(
                notifications = "program",
                pageNumber = pageNumber,
                pageSize = Constant.totalItemPerPage,
                response = ViewState.Response.NOTIF_PROGRAM
            )
        }

        override fun onTopReached() {
            // DO NOTHING
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // The clicked item is taken from notificationList by adapter position and sent under
        // "data" to NotificationActivity with the inbox title.
        val notification = viewModel.programAdapter.notificationList[position]

        val bundle = Bundle().apply {
            putString("toolbar_title", getString(R.string.inbox))
            putParcelable("data", notification)
            putInt("fragment_index", 47)
        }

        openScreenForResult(
            sentClass = NotificationActivity::class.java,
            dataBundle = bundle,
            openActivityIdentifier = Constant.NOTIFICATION_READ_CODE
        )
    }

    /**
     * Reloads page 1 for any request or result code, so NotificationListObserver replaces the
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the page is reset here; the adapter is not cleared first.
        pageNumber = 1
        viewModel.loadNotifications(
            notifications = "program",
            pageNumber = pageNumber,
            pageSize = Constant.totalItemPerPage,
            response = ViewState.Response.NOTIF_PROGRAM
        )
    }

    override fun getContentView(): View? {
        return mViewDataBinding.rvList
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return mViewDataBinding.layoutEmpty
    }

    // The view model is scoped to the host activity
    override fun initViews() {
        // activity!! throws if the fragment is not attached. The provider returns the instance
        // already created by either tab, so sharedPreferences and repository come from whichever
        // tab asked first.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return NotificationViewModel(sharedPreferences, repository) as T
            }
        }).get(NotificationViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        // This layout is shared with the info tab.
        return R.layout.fragment_notif_info
    }

    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        when (response) {
            // Only messages tagged NOTIF_PROGRAM stop this spinner and show a snackbar-style
            // message; other tags are left to the info tab.
            ViewState.Response.NOTIF_PROGRAM -> {
                mViewDataBinding.srNotif.isRefreshing = false
                mViewDataBinding.root.displayMessage(message ?: "")
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner is turned on at view creation. NotificationListObserver or onStateMessage
        // turns it off.
        mViewDataBinding.srNotif.isRefreshing = true
    }

    override fun onResponseReceived(response: ViewState.Response) {}

    companion object {
        /**
         * Called by NotificationListObserver with true when the adapter is empty after a response.
         * The model is rebound on each call, and the button is hidden either way.
         */
        fun updateEmptyState(fragment: NotificationProgramFragment, shouldShow: Boolean) {
            if (shouldShow) {
                fragment.mViewDataBinding.emptyState.containerEmpty.visibility = View.VISIBLE

            } else {
                fragment.mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE
            }

            EmptyStateModel().apply {
                this.title = fragment.getString(R.string.no_notification_yet)
                this.description = fragment.getString(R.string.empty_notification_description)
                this.background = R.drawable.bg_empty_notification
            }.let {
                fragment.mViewDataBinding.emptyState.emptyState = it
            }

            fragment.mViewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
        }
    }
}
