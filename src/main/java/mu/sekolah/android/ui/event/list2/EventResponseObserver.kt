/*
 * Reacts to the response type the view model publishes. A first-page result replaces the adapter
 * contents, while a load-more result is appended after 500 ms through RefreshRunnable; both stop
 * the swipe refresh spinner. Other responses are ignored.
 */
package mu.sekolah.android.ui.event.list2

import android.text.TextUtils
import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

class EventResponseObserver<T>(val fragment: EventListFragment) :
    Observer<T> {

    override fun onChanged(response: T) {
        // The cast allows null, which falls to the else branch.
        when (response as ViewState.Response?) {
            ViewState.Response.EVENT_LIST -> {
                fragment.viewModel.adapter.updateEvents(
                    fragment.viewModel.events, false, !TextUtils.isEmpty(fragment.viewModel.nextUrl)
                )
                if (fragment.viewModel.events.isEmpty()) {
                }
                fragment.mViewDataBinding.srSearch.isRefreshing = false
            }
            ViewState.Response.LOAD_MORE_EVENT -> {
                fragment.view!!.postDelayed(
                    RefreshRunnable(
                        this
                    ), 500
                )
                fragment.mViewDataBinding.srSearch.isRefreshing = false
            }
            else -> {
            }
        }
    }
}
