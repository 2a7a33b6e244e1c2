/*
 * Shows a paged list of products in a RecyclerView, mixing real product rows with loading
 * placeholder rows. Callers feed pages through submitItems, which either replaces the list or
 * appends a page, and can add two placeholder entries whose typeItem of 1 makes getItemViewType
 * and onCreateViewHolder pick the shimmer layout. ProgramViewHolder.bind fills one row from a
 * Product: card width, creator line, image address, title, rating and a price area chosen from
 * quota, enrollment, group and price values. lastAnimatedPosition is shared by submitItems and
 * onBindViewHolder, so a row animates only when its position is past every position animated so
 * far.
 */
package app.product.list

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.PlainViewHolder
import app.binding.HostConfig
import app.databinding.RatingReviewBinding
import app.ui.FormatUtils
import app.ui.callbacks.ItemClickListener
import app.ui.callbacks.ViewHolderListener
import app.binding.BindingAdapters
import io.noties.markwon.Markwon
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class ProgramListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Highest position that has played the entry animation; -1 means none, so position 0 animates
     * next.
     */
    var lastAnimatedPosition = -1

    /**
     * Must be assigned before any row is clicked, because the click handler reads it without a
     * check.
     */
    lateinit var itemClickListener: ItemClickListener

    /**
     * Holds placeholder entries (typeItem 1) as well as products; getItemCount and getItemViewType
     * read it directly.
     */
    var productList: ArrayList<Product>

    var bindListener: ViewHolderListener? = null

    /**
     * When true, bind sizes each card to 75% of the screen width and fixes the image height.
     */
    var fullWidth: Boolean = false

    init {
        productList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RatingReviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_program_list,
            parent,
            false
        )

        // Any view type other than 0 is a loading placeholder
        val holder: RecyclerView.ViewHolder = when {

            viewType != 0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_program_shimmer, parent, false)
                // Placeholders get a PlainViewHolder, so onBindViewHolder skips them.
                PlainViewHolder(view)
            }

            else -> ProgramViewHolder(binding)
        }

        return holder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Cancels an entry animation still running when the row leaves the window; placeholder
        // holders never receive one, so they return early.
        holder as? ProgramViewHolder ?: return
        holder.itemView.clearAnimation()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: ArrayList<Product>, add: Boolean, loadMore: Boolean) {
        when {
            items.isNotEmpty() -> {
                when {
                    add -> {
                        // Size before dropping the placeholders, used to compute the removed
                        // range. Example: 10 products plus 2 placeholders gives 12; after both
                        // removals size is 10, so 2 rows from position 10 are reported removed,
                        // then 5 new items are reported inserted at 10 with count 5.
                        val startIndex = productList.size
                        // Drop the two placeholder items of the previous page
                        when {
                            productList.isNotEmpty() -> {
                                productList.removeAt(productList.lastIndex)
                                productList.removeAt(productList.lastIndex)
                            }
                        }
                        notifyItemRangeRemoved(productList.size, startIndex - productList.size)
                        productList.addAll(items)
                        notifyItemRangeInserted(productList.size - items.size, items.size)
                    }

                    else -> {
                        productList.clear()
                        productList.addAll(items)
                        // Reset so rows of the new list animate again from the top.
                        lastAnimatedPosition = -1
                        notifyDataSetChanged()
                    }
                }

                when {
                    loadMore -> {
                        // Two placeholder items shown while the next page loads
                        productList.add(Product(typeItem = 1))
                        productList.add(Product(typeItem = 1))

                        // Continuing the example, 15 rows become 17 and positions 15 and 16 are
                        // reported inserted.
                        notifyItemRangeInserted(productList.size - 2, 2)
                    }
                }
            }

            items.isEmpty() && !add -> {
                productList.clear()
                lastAnimatedPosition = -1
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for a product row and the stored type otherwise; submitItems uses 1 for its
        // placeholders.
        val data = productList[position]
        return data.typeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows carry no data to bind.
        if (holder !is ProgramViewHolder) return

        holder.bind(productList[position], fullWidth)

        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects the row's current position
            // rather than the one it was bound at.
            itemClickListener.onItemClick(it, holder.adapterPosition)
        }

        // Only the row at position 0 notifies bindListener, once per bind of that row.
        when (holder.adapterPosition) {
            0 -> {
                bindListener?.onViewHolderBound(holder)
            }
        }

        val context = holder.itemView.context
        val view = holder.itemView

        when {
            // Rows bound again while scrolling back sit at or below the highest animated position,
            // so they do not replay the animation.
            position > lastAnimatedPosition -> {
                lastAnimatedPosition = position
                val animation = AnimationUtils.loadAnimation(context, R.anim.anim_fall_down)
                view.startAnimation(animation)
            }
        }
    }

    class ProgramViewHolder(
        internal val binding: RatingReviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val items = ArrayList<Any>()

        @SuppressLint("SetTextI18n")
        fun bind(item: Product, fullWidth: Boolean) {
            when {
                fullWidth -> {
                    val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
                    // Integer arithmetic: a 1200 px screen gives 1200 / 100 = 12, times 75 = 900
                    // px.
                    val width = (screenWidth / 100 * 75)

                    binding.cvProgram.layoutParams.width = width

                    // 180 dp converted to pixels with the system display density, e.g. 180 × 2.0 =
                    // 360 px.
                    val result = Math.round(180 * Resources.getSystem().displayMetrics.density)
                    binding.ivIcon.layoutParams.height = result
                }
            }

            // Missing prices count as zero; both strings must parse as doubles for the comparisons
            // below.
            val priceNormal = item.priceNormal ?: "0.0"
            val price = item.price ?: "0.0"

            // A null rating shows as 0; a non-numeric rating string would make toFloat throw.
            val rating = when (val ratingResult = item.rating) {
                null -> "0"
                else -> ratingResult
            }.toFloat()

            val reviewers = item.reviewers ?: 0
            val creator = item.creator ?: ""

            var spannable: SpannableStringBuilder?

            spannable = when {
                // The bold span starts right after the resource text, so it covers the leading
                // space and the creator name; without a creator a fixed name is bolded the same
                // way.
                creator.isNotEmpty() -> SpannableStringBuilder().also { text ->
                    text.append(binding.root.context.getString(R.string.by))
                    val beforeText = text.length
                    val span = StyleSpan(Typeface.BOLD)
                    text.append(" $creator")
                    text.setSpan(span, beforeText, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                else -> SpannableStringBuilder().also { text ->

                    text.append(binding.root.context.getString(R.string.by))
                    val beforeText = text.length
                    val span = StyleSpan(Typeface.BOLD)
                    text.append(" ExampleEdu")
                    text.setSpan(span, beforeText, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // A null and an empty avatar address both yield an empty name, so the image address
            // then ends right after the ',fit/' part.
            val name = when (val nameResult = item.avatarUrl) {
                null -> ""
                "" -> ""
                else -> nameResult
            }

            // Image base URL depends on the configured host; development is the fallback
            val baseUrl = when (HostConfig.host?.ordinal) {
                // Compared by ordinal; a null host matches neither case and takes the last branch.
                Host.RELEASE.ordinal -> "https://app.exampleedu.example/"
                Host.STAGING.ordinal -> "https://staging-app.exampleedu.example/"
                else -> "https://dev-app.exampleedu.example/"
            }

            // The image address is base, thumbnail type, ',fit/' and the name in that order,
            // handed to the binding as reviewText.
            binding.reviewText = StringBuilder()
                .append(baseUrl)
                .append(ImageUtil.Type.THUMBNAIL)
                .append(",fit/")
                .append(name)
                .toString()

            // Title is markdown; show it as plain text
            val markwon = Markwon.create(binding.root.context)
            // The title must be non-null here, or the !! throws.
            val node = markwon.parse(item.title!!)
            binding.tvTitle.text = markwon.render(node).toString()

            binding.tvCreator.text = spannable
            binding.rbRating.rating = rating
            // The rating is passed as a float string, so a rating of 4 appears as 4.0.
            binding.tvRateReview.text = binding.root.context.getString(
                R.string.rate_review,
                rating.toString(),
                reviewers.toString()
            )

            // Adds strike-through, keeping the other paint flags.
            binding.tvPriceNormal.paintFlags = binding.tvPriceNormal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPriceNormal.text = FormatUtils.formatPrice(priceNormal, true)

            val quota = item.quotaMax ?: 0
            val quotaRemaining = item.quotaRemaining ?: 0

            // tvPrice is always made visible; the steps below only change its text and color.
            BindingAdapters.setVisible(binding.tvPrice, true)

            when {
                (quota != 0 && quotaRemaining == 0) -> run {
                    binding.tvCover.text = binding.root.context.getString(R.string.empty_quota)
                    BindingAdapters.setVisible(binding.containerSoldOut, true)
                }

                else -> run {
                    // Not sold out: hide the overlay and use the success color, which the free
                    // branch for non-group items keeps.
                    BindingAdapters.setVisible(binding.containerSoldOut, false)
                    binding.tvPrice.setTextColor(
                        binding.root.context.resources.getColor(R.color.colorSuccess)
                    )
                }
            }

            when {
                // Enrollment overrides every price display; a null isEnrolled counts as not
                // enrolled.
                item.isEnrolled != true -> run {
                    when {
                        // Both prices zero means free: group products show the limited label,
                        // others a fixed literal.
                        price.toDouble() == 0.0 && priceNormal.toDouble() == 0.0 -> run {
                            when {
                                item.group?.isNotEmpty() == true -> run {
                                    binding.tvPrice.text = binding.root.context.getString(R.string.limitted)
                                    binding.tvPrice.setTextColor(
                                        binding.root.context.resources.getColor(R.color.colorButtonPrimary)
                                    )
                                    BindingAdapters.setVisible(binding.tvPriceNormal, false)
                                }

                                else -> run {
                                    binding.tvPrice.text = "Gratis"
                                    BindingAdapters.setVisible(binding.tvPriceNormal, false)
                                }
                            }
                        }

                        else -> {
                            when {
                                // Group products show only their price, in the primary button
                                // color, with no normal price.
                                item.group?.isNotEmpty() == true -> run {
                                    binding.tvPrice.text = FormatUtils.formatPrice(price, true)
                                    binding.tvPrice.setTextColor(
                                        binding.root.context.resources.getColor(R.color.colorButtonPrimary)
                                    )
                                    BindingAdapters.setVisible(binding.tvPriceNormal, false)
                                }

                                else -> run {
                                    binding.tvPrice.text = FormatUtils.formatPrice(price, true)
                                    when {
                                        // The struck-through normal price appears only for a real
                                        // discount, e.g. price 50000 under normal 100000; an equal
                                        // or higher price hides it.
                                        price.toDouble() < priceNormal.toDouble() -> run {
                                            BindingAdapters.setVisible(binding.tvPriceNormal, true)
                                        }

                                        else -> run {
                                            BindingAdapters.setVisible(binding.tvPriceNormal, false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                    binding.tvPrice.text = "Sudah Ikut"
                    binding.tvPrice.setTextColor(
                        binding.root.context.resources.getColor(R.color.primaryColor)
                    )

                    BindingAdapters.setVisible(binding.tvPriceNormal, false)
                }
            }
        }
    }
}
