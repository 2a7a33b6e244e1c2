/*
 * Turns a bottom-sheet pick into an update request by passing the chosen year level's id to
 * updateYearLevel.
 */
package app.account.profession

import android.view.View
import app.ui.callbacks.ItemClickListener

class YearLevelClickListener(private val fragment: ProfessionFragment) : ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // The position indexes the same list the bottom sheet was built from.
        val selectedYearLevel = fragment.viewModel.selectedYearLevels[position]
        fragment.updateYearLevel(selectedYearLevel.id)
    }
}
