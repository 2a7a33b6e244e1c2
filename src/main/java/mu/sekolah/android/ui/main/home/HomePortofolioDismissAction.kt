/*
 * Adapts a dialog callback into a Function1 that hands the dialog to HomeFragment.dismissDialog.
 */
package mu.sekolah.android.ui.main.home

import android.app.Dialog
import app.account.notification.HomeFragment

internal class HomePortofolioDismissAction(val homeFragment: HomeFragment) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        homeFragment.dismissDialog(dialog)
    }
}
