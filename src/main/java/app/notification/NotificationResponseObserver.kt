package app.notification

import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

/**
 * The cast requires T to be ViewState.Response; a null response matches nothing.
 */
class NotificationResponseObserver<T>(val fragment: NotificationInfoFragment): Observer<T> {
    override fun onChanged(response: T) {
        // only NOTIF_INFO updates the list
        when ((response as ViewState.Response?)?.ordinal) {
            // Matching by ordinal ties this branch to the enum's declaration order.
            ViewState.Response.NOTIF_INFO.ordinal -> {
                with(fragment){
                    mViewDataBinding.srNotif.isRefreshing = false
                    // The placeholder is removed before clearing and adding, so it never stays in
                    // the list.
                    if (viewModel.infoAdapter.itemCount != 0) {
                        viewModel.infoAdapter.removeLoadingItem()
                    }
                    // The !! throws if the list LiveData has no value yet.
                    endlessScrollListener.startPage = viewModel.notificationListLiveData.value!!.totalPage
                    endlessScrollListener.loading = false
                    if (pageNumber == endlessScrollListener.startPage) {
                        endlessScrollListener.endReached = true
                    }
                    // Page 1 replaces the list; later pages append.
                    if (pageNumber == 1) {
                        viewModel.infoAdapter.clearItems()
                    }
                    viewModel.infoAdapter.addItems(viewModel.infoNotifications!!)

                    if (viewModel.infoAdapter.itemCount == 0) {
                        NotificationInfoFragment.updateEmptyState(fragment, true)
                    } else {
                        NotificationInfoFragment.updateEmptyState(fragment, false)
                    }
                }
            }
        }
    }
}
