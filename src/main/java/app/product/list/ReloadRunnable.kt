/*
 * Appends the view model's product list as a new adapter page, with placeholders when nextUrl is
 * set, then clears isLoadingMore.
 */
package app.product.list

import android.text.TextUtils

class ReloadRunnable(private val owner: SearchStateObserver<*>) : Runnable {
    override fun run() {
        owner.apply {
            fragment.adapter.submitItems(
                (fragment.viewModel).productList,
                true, !TextUtils.isEmpty((fragment.viewModel).nextUrl)
            )
            fragment.isLoadingMore = false
        }
    }
}
