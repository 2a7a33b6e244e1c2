/*
 * Callbacks that carry resource checks, clicks, list changes, show all and action taps upward:
 * ResourceAdapter to CompetencyViewHolder to CompetencyAdapter to its childListener.
 */
package app.portofolio.subject

import android.view.View
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResource

interface CompetencyListener {
    fun onResourceChecked(resource: CompetencyResource, position: Int, isChecked: Boolean)
    fun onShowAll(position: Int)
    fun onResourceClicked(competencyResource: CompetencyResource,
                          competency: Competency?,
                          position: Int)

    fun onResourcesChanged(resources: ArrayList<CompetencyResource>)
    fun onItemClick(view: View, position: Int)
}
