/*
 * Hosts the payment response screen when "fragment_index" is 43, and an empty Fragment otherwise,
 * passing the intent extras either way. onCreate reads fragmentIndex after super.onCreate returns,
 * so the toolbar is hidden only if getContentFragment has already set 43 by then.
 */
package mu.sekolah.android.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import mu.sekolah.android.ui.payment.response.PaymentResponseFragment

/**
 * Full screen host for the payment response screen.
 */
class PaymentFullScreenActivity : ToolbarActivity() {
    var fragmentIndex: Int = 0

    override fun getContentFragment(): Fragment {
        val bundle = intent.extras ?: Bundle()
        if (bundle.containsKey("fragment_index")) {
            fragmentIndex = bundle.getInt("fragment_index")
        }
        val fragment: Fragment = if (fragmentIndex == 43) {
            PaymentResponseFragment()
        } else {
            Fragment()
        }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * For index 43, back press does nothing, so the user stays on the response screen.
     */
    override fun onBackPressed() {
        if (fragmentIndex != 43) {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fragmentIndex == 43) {
            hideToolbar()
        }
    }

}
