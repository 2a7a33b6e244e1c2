/*
 * Binds parent relations into RecyclerView rows, showing each parent's avatar, name and email and
 * switching the row's background, containers and delete icon on isConfirmed. Callers replace
 * profileRelationList and set listener, and onBindViewHolder reads both. Each row's three
 * clickable views forward clicks to that listener through ParentRelationClickListener, together
 * with the holder.
 */
package app.profile.relation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PanelBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ProfileRelationList
import unnamed.ParentRelationClickListener

class ParentRelationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced whole by the caller and read directly by getItemCount and onBindViewHolder, so
     * notifyDataSetChanged must follow each swap.
     */
    var profileRelationList = arrayListOf<ProfileRelationList>()
    /**
     * Must be assigned before any row binds, because onBindViewHolder uses a non-null assertion on
     * it and throws if it is null.
     */
    var listener: ParentRelationListener? = null

    interface ParentRelationListener {
        fun onAdd(view: View?, adapterPosition: Int)
        fun onCancel(view: View?, adapterPosition: Int)
        fun onDelete(view: View?, adapterPosition: Int)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: PanelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_parent_relation, parent, false
        )
        return ParentRelationViewHolder(binding)
    }

    override fun getItemCount(): Int = profileRelationList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParentRelationViewHolder) {
            val relationList = profileRelationList[position]
            listener!!.apply {

                with(holder.dataBinding) {
                    val parent = relationList.parent
                    // Missing parent fields fall back to empty strings, so a recycled row's text
                    // is cleared rather than kept.
                    val imageUrl = parent?.avatar ?: ""
                    val actionText = parent?.name ?: ""
                    val labelText = parent?.email ?: ""
                    tvName.text = actionText
                    tvEmail.text = labelText
                    name.text = actionText
                    email.text = labelText

                    Glide.with(root.context)
                            .load(imageUrl)
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).circleCrop())
                            .into(ivAvatar)
                    // Listeners are set again on every bind, so a recycled holder never keeps an
                    // earlier row's listener; each view gets a distinct index 0, 1 or 2.
                    buttonLeft.setOnClickListener(ParentRelationClickListener(0, holder, listener!!))
                    buttonRight.setOnClickListener(ParentRelationClickListener(1, holder, listener!!))
                    ivDelete.setOnClickListener(ParentRelationClickListener(2, holder, listener!!))

                    // Only "0" selects the stroked blue background, shows the confirmation
                    // container and hides delete. Any other value, null included, does the
                    // reverse: "1" shows containerParentExist and ivDelete.
                    containerTop.setBackgroundResource(
                            if (relationList.isConfirmed != "0") R.drawable.bg_rect_corner
                            else R.drawable.ic_rect_blue_with_stroke
                    )

                    containerParentConfirmation.setVisible(relationList.isConfirmed == "0")
                    containerParentExist.setVisible(relationList.isConfirmed != "0")
                    ivDelete.setVisible(relationList.isConfirmed != "0")
                }
            }
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly.
     */
    inner class ParentRelationViewHolder(val dataBinding: PanelBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
