/*
 * Applies a year-level spinner choice once the fragment has loaded. The chosen name becomes
 * viewModel.selectedYearLevel, with the all_year_level entry mapped to empty_string, and the
 * programs are searched again.
 */
package app.institution.products

import android.view.View
import android.widget.AdapterView
import mu.sekolah.android.R

class YearLevelSelectedListener(
    private val fragment: InstitutionSearchFragment,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) =
        fragment.run {
            // Until hasLoaded is set, selections are ignored, including one reported when the
            // adapter is attached.
            if (hasLoaded) {
                viewModel.selectedYearLevel = with(parent) {
                    if (this?.getItemAtPosition(position) != getString(R.string.all_year_level)) {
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
