/*
 * Relays a card tap to the holder's listener, with the captured resource, no subject and the
 * current position.
 */
package portfolio.adapter

import android.view.View
import mu.sekolah.android.data.model.SubjectResource

class ResourceClickListener(
    private val holder: ResourceViewHolder,
    private val resource: SubjectResource
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.listener?.onChildClick(resource, null, holder.adapterPosition)
    }
}
