/*
 * Switches the score fragment to its report state after a successful navigation; otherwise nothing
 * happens, and the page is never read.
 */
package mu.sekolah.android.ui.program.score

import app.program.score.ProgramScoreFragment

import mu.sekolah.android.util.NavigationPage

class ReportNavigationAction(private val callback: ProgramScoreFragment.EmptyCallback) : Function2<Boolean, NavigationPage, Unit> {
    override fun invoke(success: Boolean, page: NavigationPage) {
        if (success) {
            callback.fragment.showReportState()
        }
    }
}
