/*
 * Routes the empty-state button by the view model's product type. Four types each open their own
 * home screen through the fragment. ALL opens product search from the home route with the
 * all-programs title, and any other type does nothing.
 */
package app.product.list

import android.os.Bundle
import android.view.View
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant.ProductType
import mu.sekolah.android.util.Route

class ProductTypeClickListener(private val fragment: ProductListFragment) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (fragment.viewModel.type) {
            ProductType.KELASMU -> fragment.openClassHome()
            ProductType.UJIANMU -> fragment.openExamHome()
            ProductType.KARIERMU -> fragment.openCareerHome()
            ProductType.PRAKERJA -> fragment.openPrakerjaHome()
            ProductType.ALL -> {
                val bundle = Bundle().apply {
                    putSerializable("product_type", ProductType.ALL)
                    putString("toolbar_title", fragment.getString(R.string.all_program))
                }
                fragment.openProductSearch(bundle, Route.HOME)
            }
            else -> {
            }
        }
    }

}
