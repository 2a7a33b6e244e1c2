/*
 * Appends the view model's institutions to the adapter, adding a loader when nextUrl is non-empty,
 * then clears the fragment's isLoadingMore flag.
 */
package institution.list

import android.text.TextUtils

class RefreshRunnable(private val fragment: ResponseObserver<*>) : Runnable {
    override fun run() {
        fragment.fragment.apply {
            viewModel.adapter.updateList(
                viewModel.institutions,
                true,
                !TextUtils.isEmpty(viewModel.nextUrl)
            )
            isLoadingMore = false
        }
    }

}
