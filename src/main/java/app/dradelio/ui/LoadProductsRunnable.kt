/*
 * Appends the view model's current products to the adapter as a next page. It then clears
 * guideShown so EndlessScrollListener can request another page.
 */
package app.dradelio.ui

class LoadProductsRunnable(val fragment: DradelioResponseObserver<*>) : Runnable {

    override fun run() {
        val products = ArrayList(fragment.fragment.mViewModel.products!!)
        fragment.fragment.run {
            adapter.setProducts(
                products,
                true,
                mViewModel.keyword.isNullOrEmpty().not()
            )
            guideShown = false
        }
    }
}
