/*
 * Relays a card's checkbox toggle to the holder's listener, with the captured resource and the
 * holder's position at event time.
 */
package portfolio.adapter

import android.widget.CompoundButton
import mu.sekolah.android.data.model.SubjectResource

class ResourceCheckedListener(
    private val holder: ResourceViewHolder,
    private val resource: SubjectResource
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, check: Boolean) {
        holder.listener?.onChildCheckedChanged(resource, holder.adapterPosition, check)
    }
}
