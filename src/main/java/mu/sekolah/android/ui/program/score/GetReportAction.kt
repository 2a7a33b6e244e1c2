/*
 * Triggers loading of the report in the score fragment's view model each time it is invoked.
 */
package mu.sekolah.android.ui.program.score

import app.program.score.ProgramScoreFragment

class GetReportAction(private val callback: ProgramScoreFragment.EmptyCallback) : Function0<Unit> {
    override fun invoke() {
        callback.fragment.viewModel.loadReport()
    }
}
