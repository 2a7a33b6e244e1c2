/*
 * Serves as a two-argument callback: only when isConfirmed is true does it open the portfolio on
 * the held fragment and then log a "Portofolio" analytics event.
 */
package mu.sekolah.android.ui.main.home

import app.account.notification.HomeFragment
import mu.sekolah.android.util.NavigationPage

internal class HomePortofolioOpenAction(val allProgramAction: HomeFragment.AllProgramAction) :
    Function2<Boolean, NavigationPage, Unit> {
    override fun invoke(isConfirmed: Boolean, navigationPage: NavigationPage) {
        if (isConfirmed) {
            allProgramAction.fragment.openPortofolio(true)
            allProgramAction.fragment.analyticsManager.logEvent("Portofolio")
        }
    }
}
