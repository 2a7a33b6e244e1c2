/*
 * String callback that passes each search word to the held fragment's setSearchWord method.
 */
package mu.sekolah.android.ui.partner.project

import app.partner.project.search.ProjectPartnershipFragment

internal class ProjectSearchWordAction(val projectFragment: ProjectPartnershipFragment) : Function1<String, Unit> {
    override fun invoke(search: String) {
        projectFragment.setSearchWord(search)
    }
}
