/*
 * Reacts to response tags on behalf of NotificationProgramFragment and ignores every tag except
 * NOTIF_PROGRAM. For that tag it stops the spinner, drops the loading row, and reads totalPage to
 * bound the scroll listener. It then replaces rows on page 1 or appends them on later pages, and
 * finally toggles the empty state from the resulting item count.
 */
package app.notification

import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

class NotificationListObserver<T : Any>(
    val fragment: NotificationProgramFragment
) : Observer<T> {
    override fun onChanged(value: T?) {
        // A null value matches no tag and falls into the else branch.
        when (value as ViewState.Response?) {
            ViewState.Response.NOTIF_PROGRAM -> {
                fragment.mViewDataBinding.srNotif.isRefreshing = false

                // The loading row is removed only when the adapter has items, so an empty adapter
                // is left untouched.
                if (fragment.viewModel.programAdapter.itemCount != 0) {
                    fragment.viewModel.programAdapter.removeLoadingItem()
                }

                // The !! throws if no list was ever posted. loadNotifications sets
                // notificationListLiveData before responseState, so this reads the same page's
                // total.
                fragment.endlessScrollListener.startPage = fragment
                    .viewModel
                    .notificationListLiveData.value!!
                    .totalPage

                fragment.endlessScrollListener.loading = false

                // With totalPage 3 and pageNumber 3, endReached becomes true and no further page
                // is requested.
                if (fragment.pageNumber == fragment.endlessScrollListener.startPage) {
                    fragment.endlessScrollListener.endReached = true
                }

                // Page 1 replaces the rows, which covers the onActivityResult reload that does not
                // clear the adapter. Pages 2 and later are appended.
                if (fragment.pageNumber == 1) {
                    fragment.viewModel.programAdapter.clearItems()
                    fragment.viewModel.programAdapter.addItems(
                        fragment.viewModel.programNotifications!!
                    )
                } else {
                    fragment.viewModel.programAdapter.addItems(
                        fragment.viewModel.programNotifications!!
                    )
                }

                if (fragment.viewModel.programAdapter.itemCount == 0) {
                    NotificationProgramFragment.updateEmptyState(fragment, true)
                } else {
                    NotificationProgramFragment.updateEmptyState(fragment, false)
                }
            }
            else -> {
                // DO NOTHING
            }
        }
    }
}
