/*
 * Fills a RecyclerView with Product rows and with shimmer placeholder rows. Each product's
 * typeItem chooses its view type. setProducts either replaces the whole list or appends a page,
 * and adds two placeholder rows while a keyword is active. onBindViewHolder builds the styled
 * texts, the thumbnail URL and the plain-text title for each row, and animates a row only the
 * first time its position appears. Clicks go to mItemClickListener, which must be assigned before
 * any row is tapped.
 */
package app.dradelio.ui

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.text.bold
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.binding.HostConfig
import app.ui.callbacks.ItemClickListener
import app.databinding.RatingBinding as ItemDradelioListBinding
import app.base.PlainViewHolder
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class DradelioAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before the first click, because the row click handler calls it unconditionally.
     */
    lateinit var mItemClickListener: ItemClickListener

    /**
     * Highest position that has already played the fall-down animation; -1 means none, so position
     * 0 animates.
     */
    var lastAnimatedPosition = -1
    var productList: ArrayList<Product> = arrayListOf()

    /**
     * View type 0 gets a DradelioViewHolder bound to the product layout, and any other type gets a
     * plain shimmer row. The product binding is inflated in both cases, but the shimmer branch
     * does not use it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemDradelioListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_dradelio_list,
                parent,
                false
            )
        return if (viewType != 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_shimmer_my_program, parent, false)
            PlainViewHolder(view)
        } else {
            DradelioAdapter.DradelioViewHolder(binding)
        }
    }

    class DradelioViewHolder(val dataBinding: ItemDradelioListBinding) : RecyclerView.ViewHolder(dataBinding.root)

    /**
     * Stops any running fall-down animation so a reused view does not carry it into another
     * position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is DradelioViewHolder) {
            holder.itemView.clearAnimation()
        }
    }

    /**
     * Keeps the RecyclerView in step with productList by sending range notifications for appended
     * pages and a full refresh for replacements. An empty list with isNextPage true leaves the
     * list as it is, trailing rows included.
     */
    fun setProducts(list: ArrayList<Product>, isNextPage: Boolean, isSearching: Boolean) {
        if (list.isNotEmpty()) {
            // Suppose productList holds 10 rows, the last 2 being placeholders. Both placeholders
            // are removed, then notifyItemRangeRemoved(8, 2) is sent. Appending 6 products gives
            // 14 rows and notifyItemRangeInserted(8, 6).
            if (isNextPage) {
                val initialSize = productList.size
                // Drops the two trailing rows that the isSearching branch appended last time, so
                // the new page follows the real products.
                if (productList.isNotEmpty()) {
                    productList.removeAt(productList.size - 1)
                    productList.removeAt(productList.size - 1)
                }
                notifyItemRangeRemoved(productList.size, initialSize - productList.size)
                productList.addAll(list)
                notifyItemRangeInserted(productList.size - list.size, list.size)
            } else {
                productList.clear()
                productList.addAll(list)
                // Resets so that every row of the new list animates again as it is bound.
                lastAnimatedPosition = -1
                notifyDataSetChanged()
            }
            // Continuing the example, two placeholders make 16 rows, reported as
            // notifyItemRangeInserted(14, 2).
            if (isSearching) {
                // Two shimmer placeholder rows (view type 1)
                productList.add(Product(typeItem = 1))
                productList.add(Product(typeItem = 1))
                notifyItemRangeInserted(productList.size - 2, 2)
            }
        } else if (list.isEmpty()) {
            if (!isNextPage) {
                productList.clear()
                lastAnimatedPosition = -1
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = productList.size

    /**
     * typeItem is used directly as the view type, so placeholder products (typeItem 1) get the
     * shimmer layout.
     */
    override fun getItemViewType(position: Int): Int {
        return productList[position].typeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DradelioViewHolder) {
            holder.dataBinding.run {
                val product = productList[position]
                val creatorTitle = product.creator.orEmpty()
                val addonCount = product.totalAddon ?: 0
                // A missing or empty creator falls back to a fixed name, so the "by" line is never
                // left without a name.
                val creatorBuilder =
                    if (creatorTitle.isNotEmpty()) {
                        SpannableStringBuilder()
                            .append(root.context.getString(R.string.by))
                            .bold {
                                append(" $creatorTitle")
                            }
                    } else {
                        SpannableStringBuilder()
                            .append(root.context.getString(R.string.by))
                            .bold {
                                append(" Acme Learning")
                            }
                    }

                // rating is a string and is parsed to Float, with "0" used when it is null.
                val rating = (product.rating ?: "0").toFloat()
                val reviewer = product.reviewers ?: 0
                val progressPercentage = product.percentageProgress ?: 0.0
                // At 100 or more the percentage is shown as an integer, so 100.0 becomes "100%".
                // Below that, Double's own text is used, so 45.0 shows as "45.0%" and 45.5 as
                // "45.5%".
                val progressBuilder =
                    if (progressPercentage >= 100) {
                        SpannableStringBuilder()
                            .bold {
                                append(progressPercentage.toInt().toString() + "%")
                            }
                            .append(" Reguler Selesai")
                    } else {
                        SpannableStringBuilder()
                            .bold {
                                append(progressPercentage.toString() + "%")
                            }
                            .append(" Reguler Selesai")
                    }
                val addonBuilder = SpannableStringBuilder()
                    .bold {
                        append("+$addonCount")
                    }
                    .append(" Aktivitas Tambahan")
                // The add-on line is shown only when addonCount is positive.
                val isLoading = addonCount > 0

                val type = ImageUtil.Type.THUMBNAIL
                // A null host or an unrecognised host falls to the last branch.
                val baseUrl = when (HostConfig.host?.ordinal) {
                    Host.RELEASE.ordinal -> "https://app.acme-learning.example/"
                    Host.STAGING.ordinal -> "https://staging-app.acme-learning.example/"
                    else -> "https://dev-app.acme-learning.example/"
                }
                // The URL is baseUrl, then type's string form, then ",fit/", then avatarUrl, with
                // a null avatar giving an empty tail.
                setContent(
                    buildString {
                        append(baseUrl)
                        append(type)
                        append(",fit/")
                        append(product.avatarUrl.orEmpty())
                    }
                )
                // Render the markdown title as plain text
                val markwon = Markwon.builder(root.context)
                    .usePlugin(CorePlugin.create())
                    .usePlugin(CorePlugin.create())
                    .build()
                // title must be non-null here. The markdown is rendered and then toString discards
                // the spans, so only the text reaches tvTitle.
                val node = markwon.parse(product.title!!)
                tvTitle.text = markwon.render(node).toString()
                tvCreator.text = creatorBuilder
                rbRating.rating = rating
                tvRateReview.text = root.context.getString(R.string.rate_review, rating.toString(), reviewer.toString())
                progress.progress = progressPercentage.toInt()
                tvProgress.text = progressBuilder
                tvProgressAddon.text = addonBuilder
                BindingAdapters.setVisible(tvProgressAddon, isLoading)

                // The position is captured when the row is bound, so the listener reports that
                // position even if the row moves later without being rebound.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mItemClickListener.onItemClick(view, position)
                    }
                })
                val context = holder.itemView.context
                val view = holder.itemView
                // Only positions beyond the highest one animated so far play the animation, so
                // scrolling back up does not replay it.
                if (position > lastAnimatedPosition) {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.anim_fall_down)
                    view.startAnimation(animation)
                    lastAnimatedPosition = position
                }
            }
        }

    }

}
