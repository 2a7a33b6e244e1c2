/*
 * Forwards a row tap to the adapter's mItemClickListener, passing the position given when it was
 * built.
 */
package history.adapter

import android.view.View

class HistoryItemClickListener(private val adapter: HistoryItemAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {

        adapter.mItemClickListener.onItemClick(view, position)

    }

}
