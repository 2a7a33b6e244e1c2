/*
 * Shows a list of Comment items in a RecyclerView, each bound to an item_question_chat layout
 * holding an image and a text view. The comments list is filled and refreshed from outside the
 * adapter. onItemClickListener must be assigned before any image is tapped, because each image
 * click passes its row position to it through CommentImageClickListener.
 */
package chat.questiondetail

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.visible
import app.databinding.RoundImageTextBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Comment

class CommentAdapter : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    var comments = ArrayList<Comment>()
    lateinit var onItemClickListener: ItemClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentViewHolder {
        return CommentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_question_chat, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = comments[position]
        val context = holder.binding.root.context
        val notFoundText = context.getString(R.string.empty_string)
        val url = comment.payload?.imageUrl ?: notFoundText
        val caption = comment.payload?.caption ?: notFoundText
        val message = comment.message ?: notFoundText

        // The typeface is reset to normal first because a recycled holder may still carry the
        // bold-italic style set for an attachment row.
        holder.binding.tvChatText.setTypeface(Typeface.create(holder.binding.tvChatText.typeface, Typeface.NORMAL))
        // A caption takes priority over the message. A message containing "[file]" with no caption
        // gets the placeholder text and the document icon; for example, an empty caption and the
        // message "x [file]" take the third branch.
        if (caption.isNotEmpty()) {
            holder.binding.tvChatText.text = caption
        } else if (!message.contains("[file]")) {
            holder.binding.tvChatText.text = comment.message
        } else if (message.contains("[file]")) {
            // Attachment messages show a document placeholder
            holder.binding.tvChatText.text = "disertakan dokumen lampiran"
            holder.binding.ivChatImage.setImageResource(R.drawable.ic_document)
            holder.binding.tvChatText.setTypeface(holder.binding.tvChatText.typeface, Typeface.BOLD_ITALIC);
        }

        holder.binding.setText(url)
        holder.binding.ivChatImage.visible = url.isNotEmpty()
        holder.binding.tvChatText.visible = caption.isNotEmpty() || message.isNotEmpty()
        // A new listener is made on each bind and keeps the position from that bind until the row
        // is bound again.
        holder.binding.ivChatImage.setOnClickListener(CommentImageClickListener(this, position))
    }

    class CommentViewHolder(val binding: RoundImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
