/*
 * Shows the flat list of replies under one comment inside a CommentViewHolder. A tap on a reply's
 * reply button goes from ReplyClickHandler to the view holder's listener, which is this adapter,
 * then on to this adapter's listener, which CommentViewHolder sets to itself. The whole list is
 * swapped by replaceItems rather than by item-level changes.
 */
package app.comment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.databinding.ItemCommentReplyBinding
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CommentItem

class CommentReplyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentReplyClickListener {
    var items: ArrayList<CommentItem> = arrayListOf()
    var listener : CommentReplyClickListener? = null

    /**
     * Copies data into the adapter's own list and redraws all rows. data must be a different list
     * object from items, because clear runs first and would empty it.
     */
    fun replaceItems(data: List<CommentItem>) {
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemCommentReplyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_comment_reply,
            parent,
            false
        )
        return CommentReplyViewHolder(binding)
    }

    override fun onItemClick(item: CommentItem, position: Int) {
        listener?.onItemClick(item, position)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is created, so the cast holds for every row.
        holder as CommentReplyViewHolder
        val item = items[holder.adapterPosition]
        val viewBinding = holder.binding
        val context = viewBinding.root.context
        holder.listener = this

        //calculate date created
        var strDate = ""
        val createdAt = item.created_at
        if (!createdAt.isNullOrEmpty()) {
            // Same date rule as the comment row: parse failures and a null from timeAgo both end
            // in the catch and show the raw text.
            strDate = try {
                val date = AppUtils.toLocalDate(createdAt)
                AppUtils.timeAgo(date)!!
            } catch (e: Exception) {
                createdAt ?: ""
            }
        }

        //set simple data
        viewBinding.tvTitle.text = item.user_detail?.name ?: ""
        viewBinding.tvDate.text = strDate
        viewBinding.tvComment.text = item.text

        //bind button visibility
        BindingAdapters.setVisible(viewBinding.tvReply, item.isEnableButtonReply)

        //execute load avatar
        val avatar = item.user_detail?.avatar ?: ""
        Glide.with(context)
            .load(avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
            .into(viewBinding.ivAvatar)

        //bind reply button listener
        viewBinding.tvReply.setOnClickListener(ReplyClickHandler(holder, item))
    }
}
