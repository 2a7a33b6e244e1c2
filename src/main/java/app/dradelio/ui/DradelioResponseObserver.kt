/*
 * Responds to ViewState.Response values from DradelioFragment's view model. A full program load or
 * a search result replaces the adapter's list, after which the fragment's empty state is shown
 * with text that suits the case. A LOAD_MORE_PROGRAM response is deferred by 500 ms and then
 * handled by LoadProductsRunnable, which appends the page. In every branch the products are copied
 * out of mViewModel.products, which must be non-null by then.
 */
package app.dradelio.ui

import android.text.SpannableStringBuilder
import androidx.core.text.bold
import androidx.lifecycle.Observer
import app.databinding.FragmentDradelioBinding
import mu.sekolah.android.R
import mu.sekolah.android.ui.dradelio.DradelioFragment
import mu.sekolah.android.widget.ViewState

class DradelioResponseObserver<T>(val fragment: DradelioFragment) : Observer<T> {
    override fun onChanged(
        response: T
    ) {
        // A null value is ignored, and so is any response not listed in the branches below.
        val state = response as ViewState.Response?
        if (state != null) {
            when (state.ordinal) {
                // Program list loaded: replace the list
                ViewState.Response.GET_DRADELIO.ordinal -> {
                    fragment.run {
                        (mViewDataBinding as FragmentDradelioBinding).swipeRefreshLayout.isRefreshing = false
                        // Copies the view model's list so that later changes in the adapter do not
                        // alter the view model's products.
                        val products = ArrayList(mViewModel.products!!)
                        adapter.setProducts(
                            products,
                            false,
                            mViewModel.keyword.isNullOrEmpty().not()
                        )
                        showEmptyState(
                            getString(R.string.no_program_yet),
                            getString(R.string.no_program_desc),
                            state
                        )
                    }
                }
                // Search result loaded
                ViewState.Response.SEARCH_DRADELIO.ordinal -> {
                    fragment.run {
                        val products = ArrayList(mViewModel.products!!)
                        adapter.setProducts(
                            products,
                            false,
                            mViewModel.keyword.isNullOrEmpty().not()
                        )
                        // toString drops the bold span, so showEmptyState gets plain text with the
                        // query in quotes.
                        val noResultText = SpannableStringBuilder()
                            .append("Program ")
                            .bold {
                                append(" \"${mViewModel.query}\" ")
                            }
                            .append(" tidak ditemukan")
                            .toString()
                        showEmptyState(
                            "Oops...",
                            noResultText,
                            state
                        )
                    }
                }
                // Next page loaded: append it after a short delay
                ViewState.Response.LOAD_MORE_PROGRAM.ordinal -> {
                    fragment.run {
                        // LoadProductsRunnable calls setProducts with isNextPage true and then
                        // clears guideShown. This requires the fragment's view to exist.
                        view!!.postDelayed(LoadProductsRunnable(this@DradelioResponseObserver), 500)
                    }
                }
                else -> {
                }
            }
        }
    }
}
