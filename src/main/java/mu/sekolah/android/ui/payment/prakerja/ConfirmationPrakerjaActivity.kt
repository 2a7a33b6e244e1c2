/*
 * Hosts PrakerjaConfirmationFragment in the toolbar base activity and hands it the extras of the
 * launching intent as its arguments.
 */
package mu.sekolah.android.ui.payment.prakerja

import androidx.fragment.app.Fragment

import app.base.BaseActivityWithToolbar
import app.payment.prakerja.PrakerjaConfirmationFragment

class ConfirmationPrakerjaActivity  : BaseActivityWithToolbar() {

    override fun getContentFragment(): Fragment {
        val fragment = PrakerjaConfirmationFragment()
        fragment.arguments = intent.extras
        return fragment
    }
}
