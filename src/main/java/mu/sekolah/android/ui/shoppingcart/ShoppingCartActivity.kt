/*
 * Builds the shopping cart content fragment with its own arguments.
 */
package mu.sekolah.android.ui.shoppingcart

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment

class ShoppingCartActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        // A new empty Bundle is used, so any extras the activity was launched with never reach the
        // fragment.
        val bundle = Bundle()
        return ShoppingCartFragment().also { it.arguments = bundle }
    }

}
