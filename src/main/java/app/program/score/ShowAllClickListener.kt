/*
 * Forwards button clicks to the holder's toggleSubjects, switching between two subjects and all of
 * them.
 */
package app.program.score

import android.view.View

class ShowAllClickListener(private val viewHolder: ReportAdapter.ReportViewHolder): View.OnClickListener {

	override fun onClick(v: View?) {
		viewHolder.toggleSubjects()
	}
}
