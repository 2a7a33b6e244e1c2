/*
 * Reports any chapter row click to mListener as onAddOnClick(null).
 */
package addon.chapter

import android.view.View

class ChapterClickListener(val adapter: AddOnChapterAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.mListener.onAddOnClick(null)
    }
}
