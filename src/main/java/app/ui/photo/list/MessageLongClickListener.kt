/*
 * Forwards a long press to the adapter's listener at the captured position and returns true, which
 * consumes the event.
 */
package app.ui.photo.list

import android.view.View

class MessageLongClickListener(private val adapter: SortedListAdapter<*, *>, private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.listener!!.onItemLongClick(v, position)
        return true
    }
}
