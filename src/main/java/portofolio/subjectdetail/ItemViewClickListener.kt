/*
 * Forwards an item click to the adapter's listener with the holder's view and bound position;
 * nothing happens without a listener.
 */
package portofolio.subjectdetail

import android.view.View

class ItemViewClickListener(
    val adapter: PortofolioAdapter,
    val holder: PortofolioViewHolder,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener?.onItemClick(holder.itemView, position)
    }
}
