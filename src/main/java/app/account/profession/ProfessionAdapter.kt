/*
 * Binds a list of professions to rows that show a title and a Glide-loaded avatar, and routes row
 * clicks to a listener set from outside. The item count follows professionList directly, and
 * mItemClickListener must be assigned before any row is clicked.
 */
package app.account.profession

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleBinding
import app.ui.callbacks.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Profession

class ProfessionAdapter : RecyclerView.Adapter<ProfessionAdapter.ProfessionViewHolder>() {

    /**
     * This is a plain list, so replacing or changing it does not notify the adapter; callers must
     * trigger the RecyclerView update themselves.
     */
    var professionList = ArrayList<Profession>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which first
     * happens on a row click if it was never set.
     */
    lateinit var mItemClickListener: ItemClickListener

    class ProfessionViewHolder(val dataBinding: ImageTitleBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfessionViewHolder {
        val binding: ImageTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_profession_list, parent, false
        )
        return ProfessionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return professionList.size
    }

    override fun onBindViewHolder(holder: ProfessionViewHolder, position: Int) {
        val profession = professionList[position]

        holder.dataBinding.tvTitle.text = profession.title
        val context = holder.dataBinding.ivAvatar.context
        // A null avatar is passed as an empty string, and skipMemoryCache makes each bind skip
        // Glide's memory cache when loading the image.
        Glide.with(context)
            .load(profession.avatar ?: "")
            .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
            .into(holder.dataBinding.ivAvatar)

        // The position is fixed at bind time, so if the list changes without a rebind, the click
        // reports the old index.
        holder.itemView.setOnClickListener(ItemClickListener(this, position))

    }

}
