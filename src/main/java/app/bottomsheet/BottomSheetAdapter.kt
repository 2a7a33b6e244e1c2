/*
 * Binds BottomSheetItemModel entries to item_bottom_sheet rows showing a title, an optional
 * subtitle, a circular Glide-loaded avatar and a completion check. The entry whose id matches
 * selectedId is highlighted. setItems stores the selection and list and then refreshes. Each row's
 * click goes through ItemClickHandler to mItemClickListener with the row position, so the listener
 * must be assigned before any click.
 */
package app.bottomsheet

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ItemClickListener
import app.databinding.ItemImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.BottomSheetItemModel

class BottomSheetAdapter : RecyclerView.Adapter<BottomSheetAdapter.ItemViewHolder>() {
    /**
     * Unset until the first non-empty setItems; getItemCount reports 0 until then.
     */
    lateinit var data: List<BottomSheetItemModel>
    lateinit var mItemClickListener: ItemClickListener
    /**
     * Highlighting needs selectedId above zero, so 0 or below means none. For example, selectedId
     * 5 bolds and tints the item with id 5, while selectedId 0 leaves an item with id 0 normal.
     */
    var selectedId = 0
        private set

    class ItemViewHolder(val dataBinding: ItemImageBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Captured at holder creation so a recycled row that was highlighted can return to its
         * original title colours.
         */
        val defaultTitleColors = dataBinding.tvTitle.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bottom_sheet, parent, false)
        return ItemViewHolder(binding)
    }

    fun setItems(items: List<BottomSheetItemModel>, selectedId: Int) {
        // The selection is stored even for an empty list, but an empty list neither replaces the
        // rows nor refreshes. A new selectedId then shows only when rows are next rebound.
        this.selectedId = selectedId
        if (items.isNotEmpty()) {
            this.data = items
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return if (::data.isInitialized) data.size else 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = data[position]
        val dataBinding = holder.dataBinding
        dataBinding.tvTitle.text = item.title
        Glide.with(dataBinding.ivAvatar.context)
                .load(item.avatar)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).circleCrop())
                .into(dataBinding.ivAvatar)
        // The subtitle is hidden and cleared when the description is empty, so recycled rows don't
        // keep old text.
        if (item.description.isNotEmpty()) {
            dataBinding.tvSubtitle.visibility = View.VISIBLE
            dataBinding.tvSubtitle.text = item.description
        } else {
            dataBinding.tvSubtitle.visibility = View.GONE
            dataBinding.tvSubtitle.text = ""
        }
        if (!TextUtils.isEmpty(item.avatar)) {
            dataBinding.ivAvatar.visibility = View.VISIBLE
        } else {
            dataBinding.ivAvatar.visibility = View.GONE
        }
        if (item.isComplete) {
            dataBinding.ivChecklist.visibility = View.VISIBLE
        } else {
            dataBinding.ivChecklist.visibility = View.GONE
        }
        // Highlight the currently selected entry
        if (selectedId > 0 && item.id == selectedId) {
            dataBinding.tvTitle.setTypeface(null, Typeface.BOLD)
            dataBinding.tvTitle.setTextColor(ContextCompat.getColor(dataBinding.root.context, R.color.colorAccent))
        } else {
            dataBinding.tvTitle.setTypeface(null, Typeface.NORMAL)
            dataBinding.tvTitle.setTextColor(holder.defaultTitleColors)
        }
        // A new handler captures the position at bind time; rows shifted without a rebind would
        // report their old position.
        holder.itemView.setOnClickListener(ItemClickHandler(this, position))
    }
}
