/*
 * Holds a card's data binding so the adapter can reach its views.
 */
package portofolio.subjectdetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBaseBinding

class PortofolioViewHolder(val binding: CardItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
