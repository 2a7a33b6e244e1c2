/*
 * Handles the two actions of the subject screen, chosen by listenerType. Type 0 opens the edit
 * screen for the subject, and type 1 shows the avatar in a URL preview dialog. Any other type
 * throws NullPointerException when clicked.
 */
package app.portofolio.subjectdetail

import android.os.Bundle
import android.view.View
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity
import mu.sekolah.android.util.Constant

class SubjectDetailActionListener(private val listenerType: Int, private val fragment: SubjectDetailFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        when(listenerType) {
            0 -> {
                val args = Bundle().apply {
                    putInt("fragment_index", 20)
                    putString("toolbar_title", fragment.viewModel.subjectDetail?.title?:fragment.getString(R.string.empty_string))
                    putString("portofolio_type", "subject")
                    // The edit screen gets the subject detail as a parcelable and returns through
                    // the fragment's onActivityResult with the edit request code.
                    putParcelable("content_subject_portofolio", fragment.viewModel.subjectDetail)
                }
                fragment.openScreenForResult(PortofolioToolbarActivity::class.java, args, Constant.PORTOFOLIO_EDIT_REQUEST_CODE)
            }
            1 -> {
                fragment.viewModel.subjectDetail?.avatar?.let {
                    // The preview opens only for a non-empty avatar; context!! throws if the
                    // fragment is no longer attached.
                    if (it.isNotEmpty()) {
                        Dialogs.showUrlPreview(fragment.context!!, fragment.viewModel.subjectDetail?.avatar?: fragment.getString(R.string.empty_string) ).show()
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }

}
