/*
 * Shows a list of Child records as cards in a RecyclerView. The caller assigns mList, each row
 * inflates the item_profile_parent_student layout through RowCardBinding, and binding loads the
 * child's avatar with Glide and fills the name and email views.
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
import mu.sekolah.android.data.model.userprofile.Child

class ChildAdapter : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

    /**
     * Must be assigned before rows can be bound; assigning it does not notify the adapter, so the
     * caller has to refresh the list itself.
     */
    lateinit var mList: List<Child>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = DataBindingUtil.inflate<RowCardBinding>(
            LayoutInflater.from(parent.context), R.layout.item_profile_parent_student, parent, false
        )
        return ChildViewHolder(binding)
    }

    /**
     * Until mList is set the list reports zero rows, so onBindViewHolder is never reached with an
     * uninitialized list.
     */
    override fun getItemCount(): Int = if (::mList.isInitialized) mList.size else 0

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.dataBinding.apply {
            // A null child_avatar is loaded as an empty string, and the request bypasses Glide's
            // memory cache, so each bind fetches the image again.
            val data = mList[position]
            // Retrieve Image from Glide
            Glide.with(ivInvitePhoto.context)
                .load(data.child_avatar.orEmpty())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                .into(ivInvitePhoto)
            tvInviteName.text = data.child_name
            tvInviteEmail.text = data.child_email
        }
    }

    class ChildViewHolder(val dataBinding: RowCardBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
