/*
 * A swipe-to-refresh gesture triggers a full product reload through the view model.
 */
package app.product.list2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SearchRefreshListener(private val fragment: SearchFragment) :
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.viewModel.loadProducts()
  }
}
