/*
 * Shows chat room members in a sorted RecyclerView list, each row with avatar, username and email.
 * Ordering comes from compareItems through the base SortedListAdapter. Clicks go through
 * ParticipantClickListener to mOnItemClickListener.
 */
package app.ui.photo.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHeaderBinding
import app.ui.callbacks.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import mu.sekolah.android.R

class ParticipantAdapter : SortedListAdapter<QiscusRoomMember, ParticipantAdapter.ParticipantViewHolder>() {
    /**
     * Must be assigned before any row is clicked, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: ItemClickListener

    /**
     * The arguments are swapped, so emails sort in descending order: "b@x" comes before "a@x".
     */
    override fun compareItems(item1: QiscusRoomMember, item2: QiscusRoomMember): Int =
            item2.email.compareTo(item1.email)

    override fun getItemClass(): Class<QiscusRoomMember> = QiscusRoomMember::class.java

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        // Reads by adapterPosition, the holder's current position, rather than by the position
        // argument.
        val member: QiscusRoomMember = items.get(holder.adapterPosition)
        val context: Context = holder.binding.root.context
        val avatar = member.avatar
        val avatarView = holder.binding.avatar
        // Load the member avatar with the circle placeholder
        val request = Glide.with(context).asDrawable()
        request.load(avatar)
        request.apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle))
            .into(avatarView)

        // A null username or email is shown as empty text.
        holder.binding.name.text = member.username.orEmpty()
        holder.binding.email.text = member.email.orEmpty()

        // The listener keeps the holder, not a fixed index, so a click reports the row's position
        // at click time.
        holder.itemView.setOnClickListener(ParticipantClickListener(this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding: ItemHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.qiscus_item_participant_info, parent, false)

        return ParticipantViewHolder(binding)
    }

    inner class ParticipantViewHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
