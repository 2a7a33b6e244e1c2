/*
 * Shows products in a grid, mixing real product rows with shimmer placeholder rows chosen by each
 * item's typeItem. setProducts either replaces the whole list or, on load-more, strips the two
 * trailing placeholders and appends the new page. While a next page exists it adds two
 * placeholders at the end. Rows fall in with an animation only the first time their position is
 * bound, and that tracking resets whenever the list is replaced.
 */
package app.product.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.PlainViewHolder
import app.databinding.RatingReviewBinding
import app.product.list.ProgramListAdapter.ProgramViewHolder
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Product

class ProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    private const val VIEW_PRODUCT = 0
    private const val VIEW_SHIMMER = 1
  }

  var products = ArrayList<Product>()
  lateinit var itemClickListener: ItemClickListener
  /**
   * Highest position already animated. The start value of -1 lets position 0 animate on its first
   * bind, and scrolling back to lower positions never replays the animation.
   */
  var lastAnimatedPosition = -1

  override fun getItemCount(): Int {
    return products.size
  }

  override fun getItemViewType(position: Int): Int {
    // Placeholders are plain Product objects created with typeItem set to VIEW_SHIMMER, so the
    // stored type alone decides which holder is used.
    return products[position].typeItem
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ProgramViewHolder) {
      holder.bind(products[position], false)
      holder.itemView.setOnClickListener {
        // adapterPosition is read when the click happens, not captured from position, so the index
        // stays correct after later inserts or removals.
        itemClickListener.onItemClick(
            it, holder.adapterPosition
        )
      }

      val context = holder.itemView.context
      val itemView = holder.itemView
      if (position > lastAnimatedPosition) {
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.anim_fall_down)
        itemView.startAnimation(fadeIn)
        lastAnimatedPosition = position
      }
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    if (holder is ProgramViewHolder) {
      holder.itemView.clearAnimation()
    }
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    val programListBinding = DataBindingUtil.inflate<RatingReviewBinding>(
        LayoutInflater.from(parent.context), R.layout.item_program_list, parent, false
    )
    var viewHolder: RecyclerView.ViewHolder = ProgramViewHolder(programListBinding)
    // Any type other than VIEW_PRODUCT gets a plain holder around the shimmer layout instead of
    // the product binding.
    if (viewType != VIEW_PRODUCT) {
      val layoutResId = R.layout.layout_shimmer_program
      val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
      viewHolder = PlainViewHolder(view)
    }
    return viewHolder
  }

  fun setProducts(
      products: ArrayList<Product>,
      isLoadMore: Boolean,
      showPlaceholder: Boolean
  ) {
    if (products.isNotEmpty()) {
      if (isLoadMore) {
        // Example: 10 products plus 2 placeholders gives positionStart 12. After both removals the
        // size is 10, so 2 items are reported removed at 10, and a new page of 8 is inserted at
        // 10.
        val positionStart = this.products.size
        // drop the two shimmer placeholders at the end
        if (this.products.isNotEmpty()) this.products.removeAt(this.products.size - 1)
        if (this.products.isNotEmpty()) this.products.removeAt(this.products.size - 1)
        notifyItemRangeRemoved(this.products.size, positionStart - this.products.size)
        this.products.addAll(products)
        notifyItemRangeInserted(this.products.size - products.size, products.size)
      } else {
        this.products.clear()
        this.products.addAll(products)
        lastAnimatedPosition = -1
        notifyDataSetChanged()
      }
      if (showPlaceholder) {
        this.products.add(Product(typeItem = VIEW_SHIMMER))
        this.products.add(Product(typeItem = VIEW_SHIMMER))
        notifyItemRangeInserted(this.products.size - 2, 2)
      }

    } else if (products.isEmpty() && !isLoadMore) {
      this.products.clear()
      lastAnimatedPosition = -1
      notifyDataSetChanged()
    }
  }
}
