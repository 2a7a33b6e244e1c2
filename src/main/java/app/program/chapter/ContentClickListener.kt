/*
 * Reports a click on the first content row to the adapter's listener, with null as the previous
 * content.
 */
package app.program.chapter

import android.view.View
import mu.sekolah.android.data.model.Content

class ContentClickListener(val adapter: ChapterContentAdapter, val content: Content) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.mItemClickListener.onContentClick(content, null)
    }
}
