/*
 * Forwards a delete tap to the listener with the holder's adapter position at tap time, not at
 * bind time.
 */
package app.profile.relation.child

import android.view.View

class DeleteClickListener(
    private val holder: ChildRelationAdapter.ChildViewHolder,
    private val listener: ChildRelationAdapter.OnDeleteClickListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onDeleteClick(holder.adapterPosition)
    }
}
