/*
 * Chooses which fragment a toolbar-hosting activity shows, keyed on the integer fragment_index
 * extra: 21, 39, 41 and 42 each map to one fragment class, which receives the intent extras as its
 * arguments.
 */
package mu.sekolah.android.ui.content

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.attachment.viewer.EbookFragment
import app.base.BaseActivityWithToolbar
import app.content.chat.ContentIntroFragment
import app.content.chat.FeedbackFacilFragment
import pdf.viewer.PdfFragment

class ContentToolbarActivity : BaseActivityWithToolbar() {

    override fun getContentFragment(): Fragment {
        val arguments = intent.extras ?: Bundle()
        val fragmentIndex = arguments.getInt("fragment_index", 0)
        return when (fragmentIndex) {
            21 -> {
                val fragment = EbookFragment()
                fragment.arguments = arguments
                fragment
            }
            39 -> {
                val fragment = PdfFragment()
                fragment.arguments = arguments
                fragment
            }
            41 -> {
                val fragment = ContentIntroFragment()
                fragment.arguments = arguments
                fragment
            }
            42 -> {
                val fragment = FeedbackFacilFragment()
                fragment.arguments = arguments
                fragment
            }
            else -> {
                val bundle = Bundle()
                val fragment = Fragment()
                fragment.arguments = bundle
                fragment
            }
        }
    }
}
