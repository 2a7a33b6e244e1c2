/*
 * Holds a cart row's binding, its context and one AddOnAdapter that is reused on every rebind.
 */
package app.checkout.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageHeaderBinding

class CartViewHolder(val binding: ImageHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    val addOnAdapter = AddOnAdapter()
}
