package app.cart.ui2

import android.view.View

/**
 * Click on a cart row: kind 0 (the delete icon) reports the row as removed, kind 1 (the row) as
 * clicked. The position is read when the click happens.
 */
class ItemClickListener(private val kind: Int, private val holder: CartViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> holder.listener?.onItemRemoved(holder, holder.adapterPosition)
            1 -> holder.listener?.onItemClick(view, holder.adapterPosition)
        }
    }
}
