/*
 * Forwards a row click and its bound position to the adapter's item listener. It throws if
 * mItemClickListener was never assigned.
 */
package app.bottomsheet

import android.view.View

class ItemClickHandler(private val adapter: BottomSheetAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.mItemClickListener.onItemClick(view, position)
    }
}
