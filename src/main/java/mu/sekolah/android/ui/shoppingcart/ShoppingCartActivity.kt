package mu.sekolah.android.ui.shoppingcart

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.ui.screen.base.BaseActivity
import app.core.ui.screen.shoppingcart.ShoppingCartFragment

class ShoppingCartActivity : BaseActivity() {

    override fun createFragment(): Fragment {
        // Intent extras are ignored here; the fragment always starts with a fresh, empty arguments
        // bundle.
        val bundle = Bundle()
        return ShoppingCartFragment().also { it.arguments = bundle }
    }

}
