/*
 * Passes a program row tap, with the position fixed when it was created, to the adapter's
 * mItemClickListener.
 */
package history.adapter

import android.view.View

class ProgramClickListener(private val adapter: HistoryProgramAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {

        adapter.mItemClickListener.onItemClick(view, position)

    }

}
