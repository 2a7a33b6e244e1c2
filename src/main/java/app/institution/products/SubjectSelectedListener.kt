/*
 * Applies a subject spinner choice once the fragment has loaded. The chosen name becomes
 * viewModel.selectedSubject, with the all_subject entry mapped to empty_string, and the programs
 * are searched again.
 */
package app.institution.products

import android.view.View
import android.widget.AdapterView
import mu.sekolah.android.R

class SubjectSelectedListener(
    private val fragment: InstitutionSearchFragment,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) =
        fragment.run {
            // Until hasLoaded is set, selections are ignored, including one reported when the
            // adapter is attached.
            if (hasLoaded) {
                viewModel.selectedSubject = with(parent) {
                    if (this?.getItemAtPosition(position) != getString(R.string.all_subject)) {
                        this?.getItemAtPosition(position).toString()
                    } else {
                        getString(R.string.empty_string)
                    }
                }
                InstitutionSearchFragment.searchPrograms(fragment)
            }
        }

    override fun onNothingSelected(p0: AdapterView<*>?) = Unit

}
