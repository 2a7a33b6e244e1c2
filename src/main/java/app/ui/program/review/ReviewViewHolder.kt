/*
 * Holds one review item's binding so a RecyclerView adapter can fill it.
 */
package app.ui.program.review

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReviewProgramBinding

class ReviewViewHolder(val viewBinding: ItemReviewProgramBinding): RecyclerView.ViewHolder(viewBinding.root)
