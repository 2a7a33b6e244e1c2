/*
 * Passes a checkbox change for the resource captured at bind to the holder's listener, with the
 * card's current adapter position.
 */
package app.portofolio.subject

import android.widget.CompoundButton
import mu.sekolah.android.data.model.CompetencyResource

class ResourceCheckListener(private val  holder: ResourceViewHolder, private val resource: CompetencyResource) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
     holder.listener.onResourceChecked(resource, holder.adapterPosition, isChecked)
    }
}
