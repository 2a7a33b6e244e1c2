/*
 * Builds the confirmation content fragment and passes the activity's launch extras straight
 * through as its arguments, null included.
 */
package mu.sekolah.android.ui.payment.confirmation

import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.checkout2.ConfirmationFragment

class ConfirmationActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        return ConfirmationFragment().also { it.arguments = intent.extras }
    }

}
