/*
 * Adapts a no-argument callback that calls InstitutionSearchFragment.searchPrograms with the
 * fragment it was built with.
 */
package mu.sekolah.android.ui.partner.institution.institutiondetail

import app.institution.products.InstitutionSearchFragment

internal class InstitutionSearchAction(val searchFragment: InstitutionSearchFragment) : Function0<Unit> {
    override fun invoke() {
        InstitutionSearchFragment.searchPrograms(searchFragment)
    }
}
