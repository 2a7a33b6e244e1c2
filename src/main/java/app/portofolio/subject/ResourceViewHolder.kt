/*
 * Holds one resource card's binding, whether its date shows, and the listener its handlers call.
 */
package app.portofolio.subject

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortofolioCardBinding

class ResourceViewHolder(val viewDataBinding: PortofolioCardBinding)
    : RecyclerView.ViewHolder(viewDataBinding.root) {
    var dateVisible = false
    lateinit var listener: CompetencyListener
}
