package addon.chapter

import android.view.View

/**
 * Keeps the adapter, so its listener is read at click time.
 */
class ContentClickListener(val adapter: AddOnContentAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A content click is reported to the listener as an add-on click without an add-on
        adapter.mListener.onAddOnClick(null)
    }
}
