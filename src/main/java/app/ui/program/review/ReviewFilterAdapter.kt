/*
 * Draws the horizontal row of review filter chips from a list owned by the caller. It gives the
 * active chip its own background and shows a star icon only on the "all" chip. listener holds the
 * ReviewFilterListener that the fragment sets to itself, and each bound row gets a
 * ReviewItemClickListener built from this adapter and the row's position.
 */
package app.ui.program.review

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelItemBinding
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ReviewFilter

class ReviewFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: ReviewFilterListener? = null
    @JvmField var filters: List<ReviewFilter> = ArrayList()

    /**
     * Keeps the given list itself, not a copy; null is ignored and the previous list stays.
     */
    fun setFilters(filters: List<ReviewFilter>?) {
        if (filters != null) {
            this.filters = filters
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewDataBinding = DataBindingUtil.inflate<LabelItemBinding>(LayoutInflater.from(parent.context), R.layout.item_filter_review, parent, false)
        return FilterViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FilterViewHolder
        val filter = filters[position]
        val context = holder.viewBinding.root.context

        val background: Drawable?
        if (filter.isActive)
        {
            background = ContextCompat.getDrawable(context, R.drawable.bg_filter_active)
        }
        else
        {
            background = ContextCompat.getDrawable(context, R.drawable.bg_filter_disable)
        }

        holder.viewBinding.tvTitle.text = filter.title
        holder.viewBinding.containerFilter.background = background

        BindingAdapters.setViewVisible(holder.viewBinding.ivStar, filter.value == "all")

        // The click handler is replaced on each bind, so its position matches the row now shown.
        holder.itemView.setOnClickListener(ReviewItemClickListener(this, position))
    }

    class FilterViewHolder(val viewBinding: LabelItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
