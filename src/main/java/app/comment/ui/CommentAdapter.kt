/*
 * Shows a list of comments, each with its own nested list of replies, plus loading rows for items
 * whose typeItem is not 0. Clicks inside a row reach this adapter as CommentActionListener and go
 * on unchanged to listener. updateChildItems edits a parent's childItems and paging flags, then
 * sends the PAYLOAD_CHILD_ITEMS payload. That payload makes the payload onBindViewHolder rebind
 * only that row's reply list and load buttons, leaving its text, avatar and animation alone.
 */
package app.comment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.PlainViewHolder
import app.binding.BindingAdapters
import app.databinding.ListItemBinding
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CommentItem

class CommentAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentActionListener {
    var items: ArrayList<CommentItem> = arrayListOf()
    /**
     * Highest position that has played the fall-down animation; starting at -1 lets position 0
     * animate on its first bind.
     */
    var lastAnimatedPosition = -1
    /**
     * Receives every event this adapter forwards; while null, the events are dropped.
     */
    var listener : CommentActionListener? = null

    /**
     * Appends a row with typeItem 1, which getItemViewType reports and onCreateViewHolder turns
     * into a loading row; it does not notify the adapter itself.
     */
    fun addEmptyItem() {
        items.add(CommentItem(typeItem = 1))
    }

    /**
     * position must be a valid index in items. With isPrepend the new replies go before the ones
     * already held, e.g. existing [c, d] plus [a, b] gives [a, b, c, d]; otherwise the list is
     * replaced. hasNextPage sets both flags, so isLastPage is always its opposite after this call.
     */
    fun updateChildItems(childItems: List<CommentItem>, hasNextPage: Boolean, position: Int, isPrepend: Boolean) {
        if (isPrepend) {
            items[position].childItems.addAll(0, childItems)
        } else {
            items[position].childItems.clear()
            items[position].childItems.addAll(childItems)
        }

        items[position].also { comment ->
            comment.isChildNextUrlAvail = hasNextPage
            comment.isLastPage = !hasNextPage
        }

        // Changes one row with a payload, which routes to the payload onBindViewHolder instead of
        // the full bind.
        notifyItemRangeChanged(position, 1, "PAYLOAD_CHILD_ITEMS")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_comment,
            parent,
            false
        )
        // Only type 0 gets a comment holder; any other type, such as the 1 from addEmptyItem, gets
        // the loading layout.
        return when (viewType) {
            0 -> CommentViewHolder(binding)
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                PlainViewHolder(view)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CommentViewHolder) {
            // Stops a running fall-down animation so a recycled holder does not carry it into its
            // next position.
            holder.itemView.clearAnimation()
        }
    }

    /**
     * This and the next two overrides pass each holder event to listener unchanged.
     */
    override fun onReplySubmit(parentId: String, childData: CommentItem, position: Int, subPosition: Int) {
        listener?.onReplySubmit(parentId, childData, position, subPosition)
    }

    override fun onCommentClick(commentItem: CommentItem, position: Int) {
        listener?.onCommentClick(commentItem, position)
    }

    override fun onLoadReplies(commentParent: CommentItem, position: Int, isFromUser:Boolean) {
        listener?.onLoadReplies(commentParent, position, isFromUser)
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = items[position].typeItem

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            if (holder is CommentViewHolder) {
                // Reads the item at the holder's current adapterPosition and makes this adapter
                // the holder's listener, so row events come back through the overrides above.
                val item = items[holder.adapterPosition]
                holder.listener = this
                holder.commentId = item.id.toString()
                val context = holder.context

                //calculate date created
                var strDate = ""
                val createdAt = item.created_at
                if (createdAt.isNullOrEmpty().not()) {
                    // A null from timeAgo makes the !! throw, so both parse failures and a null
                    // result fall into the catch and show the raw created_at text; a null or empty
                    // created_at leaves the date blank.
                    strDate = try {
                        val date = AppUtils.toLocalDate(item.created_at!!)
                        AppUtils.timeAgo(date)!!
                    } catch (e: Exception) {
                        item.created_at ?: ""
                    }
                }
                val commentCount = (item.child_count ?: 0)

                //set simple data
                holder.binding.tvTitle.text = item.user_detail?.name ?: ""
                holder.binding.tvComment.text = item.text
                holder.binding.tvDate.text = strDate

                //execute load avatar
                val avatar = item.user_detail?.avatar ?: ""
                Glide.with(holder.binding.root.context)
                    .load(avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                    .into(holder.binding.ivAvatarSmall)

                //bind comment action events
                holder.binding.tvReply.setOnClickListener {
                    // adapterPosition is read when the click happens, not at bind time, so the
                    // reported position follows any rows that moved since.
                    holder.listener?.onCommentClick(item, holder.adapterPosition)
                }
                holder.binding.containerLoadMore.setOnClickListener {
                    // The lower button reports isFromUser true and the upper one false, so a
                    // listener can tell the two load buttons apart.
                    holder.listener?.onLoadReplies(item, holder.adapterPosition, true)
                }
                holder.binding.containerLoadMoreFirst.setOnClickListener {
                    holder.listener?.onLoadReplies(item, holder.adapterPosition, false)
                }

                //set child replies
                holder.replyAdapter.replaceItems(item.childItems)

                BindingAdapters.setVisible(holder.binding.tvReply, item.isEnableButtonReply)

                // With replies, at most one load button shows: containerLoadMore while more pages
                // remain, otherwise containerLoadMoreFirst, unless isLastPage hides it. E.g.
                // child_count 3, isChildNextUrlAvail false, isLastPage false shows only the upper
                // button with the count 3; once updateChildItems sets isLastPage, neither shows.
                if (commentCount > 0) {
                    //bind reply object button visibility
                    BindingAdapters.setVisible(holder.binding.containerLoadMore, item.isChildNextUrlAvail)

                    //bind container load more first visibility
                    BindingAdapters.setVisible(holder.binding.containerLoadMoreFirst, !item.isChildNextUrlAvail)

                    //bind load reply and count text values
                    val loadReply = commentCount.toString()
                    holder.binding.tvTotalReplyFirst.text = context?.getString(R.string.load_comment_count, loadReply)
                    holder.binding.tvTotalReply.text = context?.getString(R.string.load_comment_count, loadReply)

                    //hide load previous comments if last page true
                    if (item.isLastPage)
                        BindingAdapters.setVisible(holder.binding.containerLoadMoreFirst, false)
                } else {
                    //hide load previous comments if is empty
                    BindingAdapters.setVisible(holder.binding.containerLoadMoreFirst, false)
                    BindingAdapters.setVisible(holder.binding.containerLoadMore, false)
                }

                //animate if needed
                val itemView = holder.itemView
                // Only positions beyond any already animated play the animation, so binding 0, 1,
                // 2 animates each, while scrolling back to 1 does not.
                if (position > lastAnimatedPosition) {
                    val anim = AnimationUtils.loadAnimation(this.context, R.anim.anim_fall_down)
                    itemView.startAnimation(anim)
                    lastAnimatedPosition = position
                }
            }
        }
    }

    /**
     * Empty payloads or a non-comment holder fall back to the full bind; otherwise each known
     * payload rebinds only the reply list and load buttons.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is CommentViewHolder) {
            for (payload in payloads) {
                if (payload == "PAYLOAD_CHILD_ITEMS") {
                    val context = holder.itemView.context
                    // While more pages remain, the lower button's text switches from the reply
                    // count to the load_previous_comment string.
                    val item = items[holder.adapterPosition]

                    //bind load previous reply button
                    if (item.isChildNextUrlAvail) holder.binding.tvTotalReply.text = context?.getString(R.string.load_previous_comment)

                    //replace initial data object
                    if (item.childItems.isEmpty()) {
                        holder.replyAdapter.items = arrayListOf()
                        holder.replyAdapter.notifyDataSetChanged()
                    }

                    //bind replies object adapter
                    holder.replyAdapter.replaceItems(item.childItems)

                    //bind reply object button visibility
                    BindingAdapters.setVisible(holder.binding.containerLoadMore, item.isChildNextUrlAvail)

                    //bind container load more first visibility
                    BindingAdapters.setVisible(holder.binding.containerLoadMoreFirst, !item.isChildNextUrlAvail)

                    //hide load previous comments if last page true
                    if (item.isLastPage)
                        BindingAdapters.setVisible(holder.binding.containerLoadMoreFirst, false)
                } else if (payload == "PAYLOAD_SUBMIT_CHILD_ITEM") {
                    // This payload refreshes the replies and hides both load buttons whatever the
                    // paging flags say.
                    val item = items[holder.adapterPosition]

                    //replace initial data object
                    if (item.childItems.isEmpty()) {
                        holder.replyAdapter.items = arrayListOf()
                        holder.replyAdapter.notifyDataSetChanged()
                    }

                    //bind replies object adapter
                    holder.replyAdapter.replaceItems(item.childItems)

                    //bind reply object button visibility
                    BindingAdapters.setVisible(holder.binding.containerLoadMoreFirst, false)
                    BindingAdapters.setVisible(holder.binding.containerLoadMore, false)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
