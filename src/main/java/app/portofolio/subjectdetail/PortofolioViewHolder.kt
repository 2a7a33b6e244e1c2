/*
 * Holds a card's data binding so the adapter can reach its title and image views.
 */
package app.portofolio.subjectdetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBaseBinding

class PortofolioViewHolder(val viewDataBinding: CardItemBaseBinding): RecyclerView.ViewHolder(viewDataBinding.root)
