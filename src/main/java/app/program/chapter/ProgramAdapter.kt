/*
 * Shows a program as one list that mixes add-on rows and chapter rows, with a different layout for
 * each. Each chapter row gets a new nested ChapterContentAdapter on every bind. Each add-on row
 * reuses the AddOnChapterAdapter owned by its holder. Content clicks go straight to mListener.
 * Add-on clicks pass through the holder, which reports its own bound add-on. For the expandable
 * description, a layout listener writes the measured text layout into a reference that the
 * read-more click handler reads.
 */
package app.program.chapter

import android.content.res.Resources
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailListBinding
import app.databinding.RecyclerItemBaseBinding
import addon.chapter.AddOnChapterAdapter
import app.ui.callbacks.ItemClickListener
import app.ui.formatPrice
import app.util.visible
import kotlin.jvm.internal.Ref
import mu.sekolah.android.R
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.Chapter
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.data.model.EmptyModel
import mu.sekolah.android.util.MarginItemDecoration

class ProgramAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProgramItemListener {
    /**
     * Replaced as a whole by the caller, which then calls notifyDataSetChanged; any entry that is
     * not an AddOn is cast to Chapter when bound.
     */
    var items: List<EmptyModel> = arrayListOf()
    /**
     * Must be assigned before the first bind, because both row types hand it to nested listeners.
     */
    lateinit var mListener: ProgramItemListener
    /**
     * Adds bottom padding under the final row. It also makes chapter contents clickable.
     */
    var addPaddingToLast = false
    val TYPE_ADDON = 1
    val TYPE_CHAPTER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ADDON) {
            val binding: DetailListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_program_addon, parent, false)
            holder = AddOnViewHolder(binding)
        } else {
            val binding: RecyclerItemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_program_chapter, parent, false)
            holder = ChapterViewHolder(binding)
        }
        return holder
    }

    /**
     * Forwards to mListener unchanged.
     */
    override fun onAddOnClick(addOn: AddOn?) {
        mListener.onAddOnClick(addOn)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Forwards the content and its predecessor to mListener unchanged.
     */
    override fun onContentClick(content: Content, previous: Content?) {
        mListener.onContentClick(content, previous)
    }

    /**
     * Only AddOn entries get the add-on layout; every other entry is treated as a chapter.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AddOn -> TYPE_ADDON
            else -> TYPE_CHAPTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChapterViewHolder -> {
                with (holder) {
                    val chapter = items[position] as Chapter
                    val externalCount = addPaddingToLast
                    val isLastItem = items.lastIndex == position
                    val itemPosition = "Topik ${chapter.serialNumber} - ${chapter.title}"
                    // Extra bottom space (88dp) below the last chapter
                    val padding = if (isLastItem && externalCount) Math.round(88 * Resources.getSystem().displayMetrics.density) else 0

                    // A new adapter per bind means clickable starts false again for each chapter.
                    adapter = ChapterContentAdapter()
                    dataBinding.rootLayout.setPadding(0, 0, 0, padding)
                    dataBinding.tvTitle.text = itemPosition

                    with(dataBinding.recyclerView) {
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(dataBinding.root.context, LinearLayoutManager.VERTICAL, false)
                        adapter = holder.adapter
                    }
                    // Set before the contents arrive, so that no row can be clicked before its
                    // listener exists.
                    holder.adapter?.mItemClickListener = mListener
                    if (externalCount) {
                        holder.adapter?.apply {
                            clickable = true
                            contentList = chapter.content
                            notifyDataSetChanged()
                        }
                    } else {
                        holder.adapter?.apply {
                            contentList = chapter.content
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            is AddOnViewHolder -> {
                val addOn = items[position] as AddOn
                val addOnTitle = addOn.addOnTitle.orEmpty()
                val description = addOn.addOnDescription.orEmpty()
                // A new reference for each bind. The layout listener created below fills it, and
                // the read-more handler reads it, so both see the current description.
                val textLayout = Ref.ObjectRef<Layout?>()
                val totalText = SpannableStringBuilder()
                // Kotlin evaluates the arguments left to right, so the start is read as 0 before
                // the append, and the underline covers exactly the read-more text.
                totalText.setSpan(UnderlineSpan(), totalText.length, totalText.append(holder.dataBinding.root.context.getString(R.string.read_more)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val addOnQuotaRemaining = addOn.addOnQuotaRemaining ?: 0
                // For example, a quota of 3 formats quota_remaining with 3, while a null, zero or
                // negative quota shows quota_empty.
                val status = when (addOnQuotaRemaining > 0) {
                    true -> holder.dataBinding.root.context.getString(R.string.quota_remaining, addOn.addOnQuotaRemaining)
                    else -> holder.dataBinding.root.context.getString(R.string.quota_empty)
                }
                // addOnPrice must be non-null here.
                val addOnPrice = "+${addOn.addOnPrice!!.formatPrice(true)}"
                with(holder) {
                    listener = this@ProgramAdapter.mListener
                    this.addOn = addOn
                    // Resets the row to its collapsed state, because a recycled holder may still
                    // show a previously expanded description.
                    dataBinding.tvDescription.visible = true
                    dataBinding.tvDescriptionFull.visible = false
                    dataBinding.containerDescription.visible = description.isNotBlank()
                    dataBinding.tvTitle.text = addOnTitle
                    dataBinding.tvDescription.text = description
                    dataBinding.tvDescriptionFull.text = description
                    // Detaches the listener from the previous bind before attaching a new one; a
                    // stale listener that still fires removes itself.
                    layoutListener?.let { dataBinding.tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                    layoutListener = DescriptionLayoutListener(holder, textLayout)
                    dataBinding.tvDescription.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    dataBinding.tvReadMore.text = totalText
                    dataBinding.tvReadMore.setOnClickListener(ReadMoreClickListener(holder, textLayout))
                    dataBinding.tvRemainingQuota.text = status
                    dataBinding.tvPrice.text = addOnPrice

                    with(dataBinding.rvItems) {
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(dataBinding.root.context, LinearLayoutManager.VERTICAL, false)
                        adapter = chapterAdapter
                        // The check keeps rebinds from stacking margins; at density 3.0 the margin
                        // is round(8 × 3.0) = 24 px.
                        if (itemDecorationCount == 0) {
                            val itemMargin = Math.round(8 * Resources.getSystem().displayMetrics.density)
                            val vertical = MarginItemDecoration.RvType.RV_VERTICAL
                            addItemDecoration(MarginItemDecoration(itemMargin, vertical, false))
                        }
                    }

                    // chapters must be non-null. An empty list clears the chapter adapter.
                    val chapters = addOn.chapters!!
                    chapterAdapter.apply {
                        this.chapters = chapters
                        notifyDataSetChanged()
                    }

                    // Routes the nested adapter's add-on callbacks through this holder.
                    chapterAdapter.mListener = this
                    itemView.setOnClickListener { mListener.onAddOnClick(addOn) }
                }
            }
        }
    }

    /**
     * Holds the add-on bound most recently, so that callbacks from its nested chapter adapter
     * report that add-on.
     */
    class AddOnViewHolder(val dataBinding: DetailListBinding): RecyclerView.ViewHolder(dataBinding.root), ProgramItemListener {
        var addOn: AddOn? = null
        var listener: ProgramItemListener? = null
        var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        val chapterAdapter = AddOnChapterAdapter()
        override fun onAddOnClick(addOn: AddOn?) {
            // Ignores the argument and reports the add-on stored by the last bind.
            listener?.onAddOnClick(this.addOn)
        }
        /**
         * Content clicks from the nested add-on chapters are dropped.
         */
        override fun onContentClick(content: Content, previous: Content?) {}
    }

    class ChapterViewHolder(val dataBinding: RecyclerItemBaseBinding): RecyclerView.ViewHolder(dataBinding.root), ItemClickListener {
        var adapter: ChapterContentAdapter? = null
        var content: Content? = null
        /**
         * Records the content at the clicked position, or null when no adapter is attached.
         */
        override fun onItemClick(v: View, position: Int) {
            content = adapter?.contentList?.get(position)
        }
    }
}
