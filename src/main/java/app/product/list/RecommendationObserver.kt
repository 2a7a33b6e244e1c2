/*
 * Fills the recommendation fragment's adapter with the view model's productList when
 * GET_PROGRAM_RECOMMENDATION arrives. Codes are compared by ordinal, so a null value or any other
 * code is ignored.
 */
package app.product.list

import androidx.lifecycle.Observer
import mu.sekolah.android.ui.product.ProductListRecommendationFragment
import mu.sekolah.android.widget.ViewState.Response

class RecommendationObserver(private val fragment: ProductListRecommendationFragment) : Observer<Response> {
    override fun onChanged(value: Response?) {
        when (value?.ordinal) {
            Response.GET_PROGRAM_RECOMMENDATION.ordinal -> {
                fragment.productAdapter.submitItems(fragment.viewModel.productList, false, false)
            }
            else -> {}
        }
    }
}
