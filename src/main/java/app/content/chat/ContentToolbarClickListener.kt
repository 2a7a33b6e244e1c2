/*
 * Opens ContentToolbarActivity on click. It packs the current ContentViewModel's content with its
 * title, chapter id, program-chapter id and archived flag into a Bundle, then hands that Bundle to
 * fragment.openScreen.
 */
package app.content.chat

import android.os.Bundle
import android.view.View
import mu.sekolah.android.ui.content.ContentToolbarActivity

class ContentToolbarClickListener(private val fragment: ContentIntroFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val data = Bundle()
        // A null content gives an empty title here, but the parcelable stored under
        // "fragment_chapter" stays null.
        data.putString("toolbar_title", (fragment.viewModel as ContentViewModel).content?.title
                ?: "")
        data.putInt("program_chapter_id", (fragment.viewModel as ContentViewModel).programChapterId)
        data.putInt("chapter_id", (fragment.viewModel as ContentViewModel).chapterId)
        data.putBoolean("is_program_archived", (fragment.viewModel as ContentViewModel).programArchived)
        data.putParcelable("fragment_chapter", (fragment.viewModel as ContentViewModel).content)
        data.putInt("fragment_index", 39)
        fragment.openScreen(ContentToolbarActivity::class.java, data)
    }

}
