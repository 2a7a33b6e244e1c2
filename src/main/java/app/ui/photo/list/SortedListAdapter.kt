/*
 * Base adapter that keeps items in a SortedList ordered by the subclass's compareItems and treats
 * two items as the same when they are equal by ==. The SortedList callbacks do nothing, so add,
 * addAll and remove send the RecyclerView notifications themselves.
 */
package app.ui.photo.list

import androidx.recyclerview.widget.RecyclerView
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import androidx.recyclerview.widget.SortedList

abstract class SortedListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Built during base construction, so getItemClass runs before subclass properties are
     * initialised and must not depend on them.
     */
    val items = SortedList(getItemClass(), object : SortedList.Callback<T>() {
        override fun onInserted(position: Int, count: Int) {}

        override fun onMoved(from: Int, to: Int) {}

        override fun onRemoved(position: Int, count: Int) {}

        override fun onChanged(position: Int, count: Int) {}

        override fun areItemsTheSame(item1: T, item2: T): Boolean = item1 == item2

        override fun compare(o1: T, o2: T): Int = compareItems(o1, o2)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    })

    var listener: QiscusCommentsAdapter.ItemClickListener? = null

    val data: SortedList<T>?
        get() = items

    /**
     * An item that is already present is replaced in place, followed by a full refresh. A new item
     * is inserted at the sorted index that SortedList.add returns.
     */
    open fun add(item: T) {
        val index = indexOf(item)
        if (index >= 0) {
            items.updateItemAt(index, item)
            notifyDataSetChanged()
        } else {
            notifyItemInserted(items.add(item))
        }
    }

    /**
     * Applies all inserts and replacements first, then refreshes the whole list once.
     */
    open fun addAll(items: List<T>) {
        items.forEach { item ->
            val index = indexOf(item)
            if (index >= 0) {
                this.items.updateItemAt(index, item)
            } else {
                this.items.add(item)
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        val size = items.size()
        if (size == 0) {
            return
        }
        items.clear()
    }

    override fun getItemCount() = items.size()

    /**
     * Scans from last to first using == and returns -1 when nothing matches.
     */
    fun indexOf(item: T): Int {
        for (i in items.size() - 1 downTo 0) {
            val existingItem = items.get(i)
            if (existingItem == item) {
                return i
            }
        }
        return -1
    }

    open fun remove(item: T) {
        val position = indexOf(item)
        if (position >= 0 && position < items.size()) {
            items.get(position)
            items.removeItemAt(position)
            notifyItemRemoved(position)
        }
    }

    open fun addComment(item: T) {
        add(item)
    }

    abstract fun compareItems(item1: T, item2: T): Int

    abstract fun getItemClass(): Class<T>
}
