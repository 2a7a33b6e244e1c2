/*
 * Keeps the inflated two-line binding so AddOnAdapter can reach its views.
 */
package app.checkout.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoLineBinding

class AddOnViewHolder(val binding: TwoLineBinding) : RecyclerView.ViewHolder(binding.root)
