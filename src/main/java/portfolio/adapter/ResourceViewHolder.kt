/*
 * Holds one card's binding, whether its date shows, and the listener that its click handlers call.
 */
package portfolio.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortofolioCardBinding

class ResourceViewHolder(val binding: PortofolioCardBinding) : RecyclerView.ViewHolder(binding.root) {

    var dateVisible: Boolean = false
    var listener: ChildListener? = null
}
