/*
 * Forwards a row click to the adapter's item listener, together with the position captured when
 * the row was bound.
 */
package app.account.profession

import android.view.View

class ItemClickListener(private val adapter: ProfessionAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        adapter.mItemClickListener.onItemClick(v, position)
    }

}
