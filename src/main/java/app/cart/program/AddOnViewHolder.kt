/*
 * Holds the inflated add-on row binding so the adapter can reach its views.
 */
package app.cart.program

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding

class AddOnViewHolder(val viewBinding: CheckableItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
}
