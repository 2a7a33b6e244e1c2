/*
 * Shows a list of Parent records in a RecyclerView, using the same card layout and binding as the
 * child list. After mList is assigned, each bound row loads parent_avatar through Glide and shows
 * parent_name and parent_email.
 */
package app.profile.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCardBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.userprofile.Parent

class ParentAdapter : RecyclerView.Adapter<ParentAdapter.ParentViewHolder>() {

    /**
     * Left unset until the caller supplies it; changing it does not trigger a redraw by itself.
     */
    lateinit var mList: List<Parent>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val binding = DataBindingUtil.inflate<RowCardBinding>(
            LayoutInflater.from(parent.context), R.layout.item_profile_parent_student, parent, false
        )
        return ParentViewHolder(binding)
    }

    /**
     * The isInitialized check keeps the row count at 0 rather than throwing while mList is still
     * unassigned.
     */
    override fun getItemCount(): Int = if (::mList.isInitialized) mList.size else 0

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.dataBinding.apply {
            // A null parent_avatar becomes an empty string for Glide, and skipMemoryCache(true)
            // makes every bind go past the in-memory image cache.
            val data = mList[position]
            // Retrieve Image from Glide
            Glide.with(ivInvitePhoto.context)
                .load(data.parent_avatar.orEmpty())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                .into(ivInvitePhoto)
            tvInviteName.text = data.parent_name
            tvInviteEmail.text = data.parent_email
        }
    }

    class ParentViewHolder(val dataBinding: RowCardBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
