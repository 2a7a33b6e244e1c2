/*
 * Runs 500 ms after a load-more response. It refills the adapter from the view model, with true as
 * the second setProducts argument and more pages signalled when nextUrl is non-empty, then clears
 * isLoadingMore.
 */
package app.partner.project.search

import android.text.TextUtils

class ReloadAfterRefreshRunnable(private val observer: ResponseObserver<*>) : Runnable {
      override fun run() {
         observer.fragment.productAdapter.setProducts(observer.fragment.viewModel.products, true, !TextUtils.isEmpty(observer.fragment.viewModel.nextUrl))
         observer.fragment.isLoadingMore = false
      }
   }
