/*
 * Handles pull-to-refresh on the product list. With a saved search query it reruns the
 * owned-product search through SearchObserver; otherwise it reloads through fetchProducts. The
 * query is then written back to the view model.
 */
package app.product.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState.Response
import java.util.Locale

class RefreshListener(private val fragment: ProductListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        var searchQuery = viewModel.searchQuery
        viewModel.let {
            if (!searchQuery.isNullOrEmpty()) {
                val query = searchQuery.toString()
                val observer = SearchObserver(it, it.disposables, it.stateLiveData, Response.GET_PROGRAMS)
                val repository = it.repository
                // A DEFAULT type searches as all; any other type searches under its own name
                // lowercased with Locale.US.
                when(it.type) {
                    Constant.ProductType.DEFAULT -> {
                        repository.searchProductsOwned(Constant.ProductType.ALL.name.toLowerCase(Locale.US)
                                        , query)
                                .subscribe(observer)
                    }
                    else -> {
                        repository.searchProductsOwned(it.type.name.toLowerCase(Locale.US)
                                , query)
                                .subscribe(observer)
                    }
                }
            } else {
                fragment.fetchProducts()
                // An empty query is stored back as null.
                searchQuery = null
            }
            it.searchQuery = searchQuery
        }
    }
}
