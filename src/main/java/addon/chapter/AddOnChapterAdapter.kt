/*
 * Shows a list of chapters. Each chapter row has a title above a nested vertical list of its
 * content items, drawn by an AddOnContentAdapter that each view holder keeps. Both mListener and
 * chapters are lateinit, and mListener must be set before any row is bound. On every bind the
 * holder copies mListener and hands it to its inner adapter, so content clicks reach the same
 * listener. A click on a chapter row goes through ChapterClickListener and reaches mListener as
 * onAddOnClick(null).
 */
package addon.chapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerHeaderBinding
import app.program.chapter.ProgramItemListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.Chapter
import mu.sekolah.android.data.model.Content

class AddOnChapterAdapter : RecyclerView.Adapter<AddOnChapterAdapter.ChapterHolder>(), ProgramItemListener {

    lateinit var mListener: ProgramItemListener
    lateinit var chapters: List<Chapter>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChapterHolder {
        val itemBinding = DataBindingUtil.inflate<RecyclerHeaderBinding>(
            LayoutInflater.from(parent.context), R.layout.item_addon_chapter, parent, false
        )
        return ChapterHolder(itemBinding)
    }

    /**
     * Checking isInitialized lets the RecyclerView ask for a count before chapters is assigned,
     * and it then gets zero rows.
     */
    override fun getItemCount() = if (::chapters.isInitialized) chapters.size else 0

    override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
        val chapter = chapters[position]
        // This is copied on every bind because holders are recycled. If mListener was never
        // assigned, reading it here throws UninitializedPropertyAccessException.
        holder.mListener = mListener
        holder.dataBinding.apply {
            tvTitle.text = chapter.title
            recyclerView.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                // A new LinearLayoutManager replaces the previous one each time a recycled row is
                // bound.
                layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                // The holder's own inner adapter is reused across binds, so each holder keeps
                // exactly one content adapter however often it is recycled.
                adapter = holder.contentAdapter
                holder.contentAdapter.also { adapter ->
                    // Always replace the contents with this chapter's, even when it has none
                    chapter.content.let {
                        adapter.contents = it
                        adapter.notifyDataSetChanged()
                    }

                    // ContentClickListener reads the inner adapter's mListener when a click
                    // happens, so it must be set here before any content row can be clicked.
                    adapter.mListener = holder.mListener
                }
            }
        }

        holder.itemView.setOnClickListener(ChapterClickListener(this))
    }

    /**
     * This forwards straight to mListener and throws if mListener was never assigned.
     */
    override fun onAddOnClick(addOn: AddOn?) {
        mListener.onAddOnClick(addOn)
    }

    override fun onContentClick(content: Content, secondContent: Content?) {}

    /**
     * Holds the inflated row, its own content adapter and a listener that onBindViewHolder copies
     * from the outer adapter.
     */
    class ChapterHolder(val dataBinding: RecyclerHeaderBinding) : RecyclerView.ViewHolder(dataBinding.root),
        ProgramItemListener {

        val contentAdapter = AddOnContentAdapter()
        lateinit var mListener: ProgramItemListener

        override fun onAddOnClick(addOn: AddOn?) {
            mListener.onAddOnClick(addOn)
        }

        override fun onContentClick(content: Content, secondContent: Content?) {
        }
    }

}
