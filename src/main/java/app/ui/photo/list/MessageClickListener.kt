/*
 * Forwards a row click to the adapter's listener, using the position captured at creation. A null
 * listener throws.
 */
package app.ui.photo.list

import android.view.View

class MessageClickListener(private val adapter: SortedListAdapter<*, *>,
                           private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener!!.onItemClick(v, position)
    }
}
