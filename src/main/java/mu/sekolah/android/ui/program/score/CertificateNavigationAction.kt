/*
 * Switches the score fragment to its certificate state only when navigation reports success; a
 * failure does nothing and the page goes unused.
 */
package mu.sekolah.android.ui.program.score

import app.program.score.ProgramScoreFragment

import mu.sekolah.android.util.NavigationPage

class CertificateNavigationAction(private val callback: ProgramScoreFragment.EmptyCallback) : Function2<Boolean, NavigationPage, Unit> {
    override fun invoke(success: Boolean, page: NavigationPage) {
        if (success) {
            callback.fragment.showCertificateState()
        }
    }
}
