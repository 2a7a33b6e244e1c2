package app.ui.photo.list

import androidx.recyclerview.widget.RecyclerView
import java.util.Arrays
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import u0.w.e.d0

/**
 * The sorted list's own change callbacks are empty, so each method here must notify the
 * RecyclerView itself. Order comes only from compareItems.
 */
abstract class SortedListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items = d0(getItemClass(), object : d0.a<T>() {
        override fun a(position: Int, count: Int) {}

        override fun b(from: Int, to: Int) {}

        override fun c(position: Int, count: Int) {}

        override fun compare(o1: T, o2: T): Int = compareItems(o1, o2)

        override fun d(oldItem: T, newItem: T): Boolean = oldItem == newItem

    })

    var listener: QiscusCommentsAdapter.ItemClickListener? = null

    open fun add(item: T) {
        val index = indexOf(item)
        if (index >= 0) {
            items.d(index, item)
            notifyDataSetChanged()
        } else {
            notifyItemInserted(items.a(item, true))
        }
    }

    open fun addAll(items: List<T>) {
        items.forEach { item ->
            val index = indexOf(item)
            if (index >= 0) {
                this.items.d(index, item)
            } else {
                this.items.a(item, true)
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        val size = items.c
        if (size == 0) {
            return
        }
        // Nulling the slots before resetting the count keeps cleared items from staying referenced
        // by the backing array.
        Arrays.fill(items.a_5, 0, size, null)
        items.c = 0
        items.b.a(0, size)
    }

    override fun getItemCount() = items.c

    /**
     * Linear scan by equals from the last index down, returning -1 when absent. An equal item
     * therefore takes the existing-item branch in add and addAll instead of being inserted again.
     */
    fun indexOf(item: T): Int {
        for (i in items.c - 1 downTo 0) {
            val existingItem = items.b(i)
            if (existingItem == item) {
                return i
            }
        }
        return -1
    }

    open fun remove(item: T) {
        val position = indexOf(item)
        if (position >= 0 && position < items.c) {
            items.b(position)
            items.c(position, true)
            notifyItemRemoved(position)
        }
    }

    abstract fun compareItems(item1: T, item2: T): Int

    abstract fun getItemClass(): Class<T>
}
