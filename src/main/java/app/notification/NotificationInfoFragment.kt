/*
 * Shows every non-program notification type as a paged list in a RecyclerView backed by the
 * infoAdapter of the shared NotificationViewModel. Page 1 is loaded when the activity is created,
 * on swipe refresh and after returning from NotificationActivity. Later pages are requested by
 * endlessScrollListener. pageNumber is shared by the fragment, the scroll listener and whatever
 * handles the response, and it decides whether a page replaces or extends the rows. Errors tagged
 * NOTIF_INFO stop the refresh spinner and show a message.
 */
package app.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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

class NotificationInfoFragment : BaseFragment<NotificationViewModel, LoadingListBinding>(),
    ViewState.ViewStateListener, ItemClickListener {

    /**
     * Every request from this fragment sends these types joined as "payment,activity,event,promo".
     * Because that string is not "program", the view model clears and refills infoNotifications
     * and posts NOTIF_INFO.
     */
    val notificationTypes: List<String> = listOf(
        "payment",
        "activity",
        "event",
        "promo"
    )

    /**
     * This is the 1-based page last requested. It is reset to 1 on refresh and on activity result,
     * and set or advanced by the scroll listener. It is public so response handlers can compare it
     * with the total page count.
     */
    var pageNumber = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it is detached when the view is
        // destroyed. responseState also carries the program tab's tags, because both fragments
        // share one view model.
        viewModel.responseState
            .observe(viewLifecycleOwner, NotificationResponseObserver(this))
        viewModel.infoAdapter.listener = this

        mViewDataBinding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = viewModel.infoAdapter
            // endlessScrollListener is a property initializer, so it already exists here even
            // though it is declared further down.
            addOnScrollListener(endlessScrollListener)
        }

        viewModel.loadNotifications(
            notifications = notificationTypes.joinToString(separator = ","),
            pageNumber = pageNumber,
            pageSize = Constant.totalItemPerPage,
            response = ViewState.Response.NOTIF_INFO
        )

        mViewDataBinding.srNotif.apply {
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // The page is reset and the rows cleared before the request, so the fresh
                    // first page does not land after stale rows.
                    pageNumber = 1
                    viewModel.infoAdapter.clearItems()

                    viewModel.loadNotifications(
                        notifications = notificationTypes.joinToString(separator = ","),
                        pageNumber = pageNumber,
                        pageSize = Constant.totalItemPerPage,
                        response = ViewState.Response.NOTIF_INFO
                    )
                }
            })
        }
    }

    val endlessScrollListener = object : PaginatedScrollListener() {
        override fun onLoadMore(page: Int) {
            // Marks a page request as in flight before the loading row is shown and the fetch
            // starts.
            loading = true
            // This callback takes the page number from the listener as given, while
            // onBottomReached increments it itself.
            pageNumber = page
            viewModel.infoAdapter.addLoadingItem()

            viewModel.loadNotifications(
                notifications = notificationTypes.joinToString(separator = ","),
                pageNumber = pageNumber,
                pageSize = Constant.totalItemPerPage,
                response = ViewState.Response.NOTIF_INFO
            )
        }

        override fun onBottomReached() {
            loading = true
            // For example, after page 2 this requests page 3 and appends a loading row below the
            // current items.
            pageNumber++
            viewModel.infoAdapter.addLoadingItem()

            viewModel.loadNotifications(
                notifications = notificationTypes.joinToString(separator = ","),
                pageNumber = pageNumber,
                pageSize = Constant.totalItemPerPage,
                response = ViewState.Response.NOTIF_INFO
            )
        }

        override fun onTopReached() {
            // DO NOTHING
        }
    }

    /**
     * position indexes notificationList directly, so it must match the adapter's current rows. The
     * notification is passed as a Parcelable under "data", and the screen is opened with
     * NOTIFICATION_READ_CODE so that onActivityResult runs on return.
     */
    override fun onItemClick(view: View, position: Int) {
        val notification = viewModel.infoAdapter.notificationList[position]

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
     * Reloads page 1 for any request or result code, including a cancelled return.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Unlike the swipe refresh, this path does not clear the adapter before reloading.
        pageNumber = 1
        viewModel.loadNotifications(
            notifications = notificationTypes.joinToString(separator = ","),
            pageNumber = pageNumber,
            pageSize = Constant.totalItemPerPage,
            response = ViewState.Response.NOTIF_INFO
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
        // activity!! throws if the fragment is detached. The factory runs only when the activity
        // has no instance yet, so this tab and the program tab receive the same
        // NotificationViewModel, along with its adapters and responseState.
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
        // This is the same layout the program tab uses, which supplies rvList, srNotif,
        // layoutEmpty and emptyState.
        return R.layout.fragment_notif_info
    }

    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // Only messages tagged NOTIF_INFO are handled here. A null message is shown as an empty
        // string.
        when (response) {
            ViewState.Response.NOTIF_INFO -> {
                mViewDataBinding.srNotif.isRefreshing = false
                mViewDataBinding.root.displayMessage(message ?: "")
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner is switched on as soon as the view exists, so the first load shows progress.
        // onStateMessage switches it off on a message.
        mViewDataBinding.srNotif.isRefreshing = true
    }

    override fun onResponseReceived(response: ViewState.Response) {}

    companion object {
        /**
         * containerEmpty is shown or hidden from shouldShow. The EmptyStateModel texts and
         * background are rebound on every call, and the action button is always hidden.
         */
        fun updateEmptyState(fragment: NotificationInfoFragment, shouldShow: Boolean) {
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
