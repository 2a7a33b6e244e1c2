/*
 * Reports a content click together with the item just before it, reading the adapter's current
 * list at click time; position must therefore be at least 1.
 */
package app.program.chapter

import android.view.View
import mu.sekolah.android.data.model.Content

class IndexedContentClickListener(val adapter: ChapterContentAdapter, val content: Content, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.mItemClickListener.onContentClick(content, adapter.contentList[position - 1])
    }
}
