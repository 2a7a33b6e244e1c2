/*
 * On click, records progress through updateProgress and then opens the content's URL. When content
 * or its url is null, the empty_string resource is opened instead.
 */
package app.content.chat

import android.view.View
import mu.sekolah.android.R

class OpenUrlClickListener(private val fragment: ContentIntroFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.updateProgress("")
        val content = (fragment.viewModel as ContentViewModel).content
        fragment.openContent(content?.url ?: fragment.getString(R.string.empty_string))
    }
}
