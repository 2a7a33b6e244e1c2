/*
 * Keeps an add-on row's binding, its event listener and a flag muting check reports while binding.
 */
package app.cart.ui2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCheckableBinding

class AddOnViewHolder(val binding: RowCheckableBinding): RecyclerView.ViewHolder(binding.root) {
    var listener: AddOnListener? = null
    var isBinding = true
}
