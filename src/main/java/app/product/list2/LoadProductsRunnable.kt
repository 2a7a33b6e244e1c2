/*
 * Hands the view model's products to the adapter as a load-more append, then clears the loading
 * flag so paging can resume.
 */
package app.product.list2

import android.text.TextUtils

class LoadProductsRunnable(private val fragment: SearchResultObserver<*>) : Runnable {
  override fun run() {
    val fragment = fragment.fragment
    fragment.productAdapter.setProducts(
        fragment.viewModel.products, true,
        !TextUtils.isEmpty(fragment.viewModel.nextUrl)
    )
    fragment.isLoading = false
  }
}
