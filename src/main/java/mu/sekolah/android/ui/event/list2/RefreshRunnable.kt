/*
 * Appends the latest page to the adapter, adding a loading row if nextUrl is set, then clears the
 * loading flag so that scrolling can request another page.
 */
package mu.sekolah.android.ui.event.list2

import android.text.TextUtils

class RefreshRunnable(val observer: EventResponseObserver<*>) : Runnable {

    override fun run() {
        observer.fragment.viewModel.adapter.updateEvents(
            observer.fragment.viewModel.events,
            true,
            !TextUtils.isEmpty(observer.fragment.viewModel.nextUrl)
        )
        observer.fragment.loading = false
    }
}
