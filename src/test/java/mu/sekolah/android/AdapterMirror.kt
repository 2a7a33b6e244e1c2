package mu.sekolah.android

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/**
 * Follows the changes that an adapter reports, as a list view does, on a copy of its row types; [check] finds the rows
 * that were added or removed without being reported, or reported at other places.
 */
class AdapterMirror(private val adapter: RecyclerView.Adapter<*>) : RecyclerView.AdapterDataObserver() {
    private val types = rows()

    init {
        adapter.registerAdapterDataObserver(this)
    }

    private fun rows() = MutableList(adapter.itemCount) { adapter.getItemViewType(it) }

    override fun onChanged() {
        types.clear()
        types.addAll(rows())
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        assertTrue("$itemCount rows inserted at $positionStart of ${types.size}", positionStart in 0..types.size)
        types.addAll(positionStart, List(itemCount) { adapter.getItemViewType(positionStart + it) })
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        assertTrue("$itemCount rows removed at $positionStart of ${types.size}", positionStart >= 0 && positionStart + itemCount <= types.size)
        repeat(itemCount) { types.removeAt(positionStart) }
    }

    fun check() = assertEquals(rows(), types)
}
