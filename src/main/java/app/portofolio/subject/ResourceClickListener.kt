/*
 * Passes a card tap for the resource captured at bind to the holder's listener, with the card's
 * current adapter position.
 */
package app.portofolio.subject

import android.view.View
import mu.sekolah.android.data.model.CompetencyResource

class ResourceClickListener(private val holder: ResourceViewHolder, private val resource: CompetencyResource) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.listener.onResourceClicked(resource,null, holder.adapterPosition)
    }
}
