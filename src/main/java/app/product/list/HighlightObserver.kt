/*
 * Fills the highlight fragment's adapter with the view model's productList when the response code
 * GET_PROGRAM_HIGHLIGHT arrives. Codes are compared by ordinal, so a null value or any other code
 * is ignored.
 */
package app.product.list

import androidx.lifecycle.Observer
import mu.sekolah.android.ui.product.ProductListHighlightFragment
import mu.sekolah.android.widget.ViewState.Response

class HighlightObserver(private val fragment: ProductListHighlightFragment) : Observer<Response> {
    override fun onChanged(value: Response?) {
        when (value?.ordinal) {
            Response.GET_PROGRAM_HIGHLIGHT.ordinal -> {
                fragment.productAdapter.submitItems(fragment.viewModel.productList, false, false)
            }
            else -> {}
        }
    }
}
