/*
 * Adapts a String callback that forwards each search word, together with the held fragment, to
 * InstitutionSearchFragment.setSearchWord.
 */
package mu.sekolah.android.ui.partner.institution.institutiondetail

import app.institution.products.InstitutionSearchFragment

internal class InstitutionSearchWordAction(val searchFragment: InstitutionSearchFragment) : Function1<String, Unit> {
    override fun invoke(search: String) {
        InstitutionSearchFragment.setSearchWord(searchFragment, search)
    }
}
