package app.ui.program.review

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewBinding2

/**
 * Keeps the binding so item views are reached without view lookups.
 */
class ReviewViewHolder(val viewBinding: ReviewBinding2): RecyclerView.ViewHolder(viewBinding.root)
