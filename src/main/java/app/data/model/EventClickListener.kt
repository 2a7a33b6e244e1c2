/*
 * Passes an item click to the adapter's listener with the bound position.
 */
package app.data.model

import android.view.View

class EventClickListener(val adapter: EventAdapter, val position: Int) :
  View.OnClickListener {

  override fun onClick(v: View) {
    adapter.mItemClickListener.onItemClick(v, position)
  }
}
