package mu.sekolah.android.ui.payment.confirmation

import androidx.fragment.app.Fragment
import app.core.ui.screen.base.BaseActivity
import app.core.ui.screen.payment.confirmation.fragment.ConfirmationFragment

class ConfirmationActivity : BaseActivity() {

    override fun createFragment(): Fragment {
        // The launching intent's extras are handed over as they are; none means null arguments.
        return ConfirmationFragment().also { it.arguments = intent.extras }
    }

}
