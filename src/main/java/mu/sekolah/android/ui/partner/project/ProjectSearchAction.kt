/*
 * No-argument callback that runs ProjectPartnershipFragment.searchPrograms on the fragment it was
 * constructed with.
 */
package mu.sekolah.android.ui.partner.project

import app.partner.project.search.ProjectPartnershipFragment

internal class ProjectSearchAction(val projectFragment: ProjectPartnershipFragment) : Function0<Unit> {
    override fun invoke() {
        ProjectPartnershipFragment.searchPrograms(projectFragment)
    }
}
