/*
 * Reports a participant row click through the adapter's listener. It reads the holder's position
 * at click time, so the value stays current after reordering.
 */
package app.ui.photo.list

import android.view.View

class ParticipantClickListener(private var adapter: ParticipantAdapter, private var holder: ParticipantAdapter.ParticipantViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.mOnItemClickListener.onItemClick(view, holder.adapterPosition)
    }
}
