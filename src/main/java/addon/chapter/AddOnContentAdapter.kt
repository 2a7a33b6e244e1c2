/*
 * Shows the content items of one chapter, each row with title, label and icon text taken from a
 * Content. The owning chapter adapter assigns contents and mListener, then calls
 * notifyDataSetChanged. Until contents is set the count is zero.
 */
package addon.chapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAddonContentBinding
import app.program.chapter.ProgramItemListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Content

class AddOnContentAdapter : RecyclerView.Adapter<AddOnContentAdapter.ContentHolder>() {

    lateinit var mListener: ProgramItemListener
    lateinit var contents: List<Content>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentHolder {
        val itemBinding = DataBindingUtil.inflate<ItemAddonContentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_addon_content, parent, false
        )
        return ContentHolder(itemBinding)
    }

    override fun getItemCount() = if (::contents.isInitialized) contents.size else 0

    class ContentHolder(val dataBinding: ItemAddonContentBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        val content = contents[position]
        holder.let {
            // Null values become empty strings, so a recycled row is cleared instead of keeping
            // text from its previous item.
            val text = content.title ?: ""
            val label = content.label ?: ""
            val icon = content.icon ?: ""
            it.dataBinding.let {
                it.tvTitle.text = text
                it.tvAbstract.text = label
                // The icon value, not the title, is what goes into the binding's setTitle.
                it.setTitle(icon)
            }
            // The listener is created on each bind. It reads mListener only when clicked, so it
            // uses whatever listener is current then.
            holder.itemView.setOnClickListener(ContentClickListener(this))
        }
    }
}
