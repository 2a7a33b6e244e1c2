/*
 * Feeds a paged review list into a RecyclerView, where each Review's typeItem picks the row kind:
 * 0 is a filled review row and any other value is a loading row. Pages arrive through setReviews,
 * which drops the trailing row, appends the page and can append a fresh loading row, so a loading
 * row, when present, stays last.
 */
package app.ui.program.review

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReviewProgramBinding
import app.base.PlainViewHolder
import app.ui.FormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Review
import android.view.LayoutInflater
import android.view.ViewGroup

class ReviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var reviews: ArrayList<Review> = ArrayList()

    /**
     * Swaps in a new empty list instead of clearing the old one, so a list handed out earlier
     * through reviews is not changed.
     */
    fun clear() {
        reviews = ArrayList()
        notifyDataSetChanged()
    }

    fun addLoadingItem() {
        // An item with a non-zero type is shown as the loading row
        reviews.add(Review(typeItem = 1))
        notifyItemInserted(reviews.size)
    }

    /**
     * A null list clears everything. Otherwise the last row is removed before appending: for
     * example, 10 reviews plus a loading row, given 10 more with showLoading true, become 20
     * reviews plus one loading row.
     */
    fun setReviews(list: List<Review>?, showLoading: Boolean) {
        val oldSize = reviews.size
        if (list != null) {
            if (reviews.isNotEmpty()) {
                reviews.removeAt(reviews.size - 1)
            }
            notifyItemRemoved(reviews.size)
            reviews.addAll(list)
            notifyItemInserted(oldSize)
            if (showLoading) {
                addLoadingItem()
            }
        } else clear()
    }

    override fun getItemViewType(position: Int): Int = reviews[position].typeItem

    override fun getItemCount(): Int = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewDataBinding = DataBindingUtil.inflate<ItemReviewProgramBinding>(LayoutInflater.from(parent.context), R.layout.item_review_program, parent, false)

        return when {
            // Loading rows get the plain item_loading layout, which onBindViewHolder never fills.
            viewType != 0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                PlainViewHolder(view)
            }
            else -> ReviewViewHolder(viewDataBinding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only review holders are bound. A null comment, avatar or name falls back to the empty
        // string, and a null rating shows zero stars.
        if (reviews.isNotEmpty() && viewHolder is ReviewViewHolder) {
            // Bind data to list item
            val review = reviews[position]

            val context = viewHolder.viewBinding.root.context
            val comment = review.comment ?: context.getString(R.string.empty_string)
            val author = review.user?.avatar ?: context.getString(R.string.empty_string)
            val name = review.user?.name ?: context.getString(R.string.empty_string)
            val date = if (review.createdAt.isNullOrEmpty()) context.getString(R.string.empty_string) else
                FormatUtils.timeAgo(FormatUtils.toLocalDate(review.createdAt!!))

            viewHolder.viewBinding.tvMessage.text = comment
            viewHolder.viewBinding.tvUsername.text = name
            viewHolder.viewBinding.tvDatetime.text = date

            val thumbView = viewHolder.viewBinding.ivAvatar
            Glide.with(context).load(author)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                .into(thumbView)
            viewHolder.viewBinding.ratingBar.rating = (review.rating ?: 0).toFloat()

            BindingAdapters.setViewVisible(viewHolder.viewBinding.tvMessage, !review.comment.isNullOrEmpty())
        }
    }
}
