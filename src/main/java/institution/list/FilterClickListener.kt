/*
 * Opens a new filter dialog, with an empty argument bundle, over the institution list each time
 * the bound view is clicked.
 */
package institution.list

import android.os.Bundle
import android.view.View
import institution.list.filter.FilterInstitutionFragment

class FilterClickListener(private val fragment: InstitutionListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        FilterInstitutionFragment().run {
            arguments = Bundle()
            showAsDialogFragment(fragment)
        }
    }
}
