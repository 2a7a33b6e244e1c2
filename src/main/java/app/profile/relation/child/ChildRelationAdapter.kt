/*
 * Renders child relations as rows of avatar, name and email, each with either a confirmation label
 * or a delete button. The list is replaced from outside. A delete tap travels through
 * DeleteClickListener to the OnDeleteClickListener held in listener, which receives the row's
 * adapter position.
 */
package app.profile.relation.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import app.util.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ProfileRelationList

class ChildRelationAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The load observer replaces this whole list, and getItemCount and binding both read it, so
     * changes appear only after a notify call.
     */
    var relations: ArrayList<ProfileRelationList> = ArrayList()
    var listener: OnDeleteClickListener? = null

    inner class ChildViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(relation: ProfileRelationList, listener: OnDeleteClickListener) {
            val context = binding.root.context
            // A missing child yields empty text fields instead of a crash.
            val avatar = relation.child?.avatar ?: ""
            val name = relation.child?.name ?: ""
            val email = relation.child?.email ?: ""
            Glide.with(context)
                .load(avatar)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                .into(binding.ivAvatar)
            binding.tvEmail.text = email
            binding.tvName.text = name
            // Each bind attaches a new listener, replacing the one from the holder's previous row.
            binding.ivDelete.setOnClickListener(DeleteClickListener(this, listener))
            // tvConfirm is shown while isConfirmed is "0", the delete button otherwise
            binding.tvConfirm.setVisible(relation.isConfirmed == "0")
            binding.ivDelete.setVisible(relation.isConfirmed != "0")
        }
    }

    interface OnDeleteClickListener {
        fun onDeleteClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_child_list,
            parent,
            false
        )
        return ChildViewHolder(binding)
    }

    override fun getItemCount() = relations.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChildViewHolder) {
            holder.bind(
                relations[position],
                listener!!
            )
        }
    }
}
