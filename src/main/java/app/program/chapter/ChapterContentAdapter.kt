/*
 * Shows the contents of one chapter as a list of rows, each with a number, a title, a label, a
 * completion button and an optional highlight. The parent adapter creates a fresh instance on each
 * bind. It then sets the click listener, the clickable flag and the content list, in that order.
 * When clickable, each row reports its content to mItemClickListener, together with the content
 * just before it.
 */
package app.program.chapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding as ItemChapterContentBinding
import app.util.visible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Content

class ChapterContentAdapter : RecyclerView.Adapter<ChapterContentAdapter.ContentViewHolder>() {
    /**
     * Assigned by the parent adapter on each bind; getItemCount reports 0 until it is set.
     */
    lateinit var contentList: List<Content>
    /**
     * Must be set before any row is clicked, because both click listener classes read it when the
     * click happens.
     */
    lateinit var mItemClickListener: ProgramItemListener
    /**
     * While false, binding installs no click listener on the rows.
     */
    var clickable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding: ItemChapterContentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chapter_content, parent, false)
        return ContentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (::contentList.isInitialized) contentList.size else 0
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val content = contentList[position]
        val title = content.title.orEmpty()
        val label = content.label.orEmpty()
        val icon = content.icon.orEmpty()
        val complete = content.isComplete ?: false
        val weightPercentage = content.weightPercentage ?: 0
        val fromAddOn = content.isFromAddOn ?: false
        // For example, weight 20 with isFromAddOn null shows the highlight, while weight 0 or an
        // add-on content hides it.
        val visible = weightPercentage > 0 && !fromAddOn
        with (holder) {
            dataBinding.tvHighlight.visible = visible
            dataBinding.ivHighlight.visible = visible
            dataBinding.tvNumber.text = content.serialNumber.toString()
            dataBinding.tvTitle.text = title
            dataBinding.tvAbstract.text = label
            dataBinding.btnOpen.visible = complete
            dataBinding.hint = icon
            // Row 0 gets ContentClickListener, which sends null. Every other row gets
            // IndexedContentClickListener, which looks up the item at position - 1 in contentList
            // when the click happens.
            if (clickable) {
                // The first content has no previous content to pass along
                when (position) {
                    0 -> itemView.setOnClickListener(ContentClickListener(this@ChapterContentAdapter, content))
                    else -> itemView.setOnClickListener(IndexedContentClickListener(this@ChapterContentAdapter, content, position))
                }
            }
        }
    }

    class ContentViewHolder(val dataBinding: ItemChapterContentBinding): RecyclerView.ViewHolder(dataBinding.root)
}
