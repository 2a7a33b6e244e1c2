/*
 * Callback contract for the nested portfolio lists: resource rows report clicks and checkbox
 * changes, and subject headers report action and show-all taps.
 */
package portfolio.adapter

import android.view.View
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectResource

interface ChildListener {

    fun onChildClick(resource: SubjectResource, subject: Subject?, position: Int)

    fun onShowAllChanged(position: Int)

    fun onResourcesChanged(resources: ArrayList<SubjectResource>)

    fun onChildViewClick(view: View, position: Int)

    fun onChildCheckedChanged(resource: SubjectResource, position: Int, status: Boolean)
}
