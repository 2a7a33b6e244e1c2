/*
 * Sends a card tap, with the position captured at bind time, to the adapter's onItemClickListener.
 */
package app.portofolio.subjectdetail

import android.view.View

class PortofolioClickListener(private val adapter: PortofolioAdapter, private val holder: PortofolioViewHolder, private val position: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onItemClickListener?.onItemClick(holder.itemView, position)
    }
}
