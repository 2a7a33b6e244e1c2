package portfolio.adapter

import android.app.Activity
import app.binding.BindingAdapters
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

/**
 * Applies view-model responses to a SubjectEditFragment; ordinals other than GET_PORTOFOLIO_SUBJECT_EDIT and SUBMIT_PORTOFOLIO_SUBJECT are
 * ignored.
 */
class ResponseObserver<T>(private val fragment: SubjectEditFragment) : Observer<T> {

    override fun onChanged(data: T) {
        // Responses are told apart by ordinal: GET_PORTOFOLIO_SUBJECT_EDIT refreshes the subject list, SUBMIT_PORTOFOLIO_SUBJECT closes the screen.
        when ((data as ViewState.Response?)?.ordinal) {
            ViewState.Response.GET_PORTOFOLIO_SUBJECT_EDIT.ordinal -> {
                val viewModel = fragment.viewModel
                val subjects = viewModel.subjects
                val actionContainer = fragment.mViewDataBinding.containerSave
                BindingAdapters.setVisible(actionContainer, subjects !== null && subjects.isNotEmpty())
                // Save is enabled only while hasCheckedSubjects returns true.
                fragment.mViewDataBinding.btnSave.isEnabled = viewModel.hasCheckedSubjects()

                if (!subjects.isNullOrEmpty()) {
                    // An empty or null result leaves the adapter's previous list in place.
                    fragment.adapter?.setSubjects(subjects, false)
                }
            }
            ViewState.Response.SUBMIT_PORTOFOLIO_SUBJECT.ordinal -> {
                fragment.activity!!.setResult(Activity.RESULT_OK)
                fragment.activity!!.finish()
            }
        }
    }
}
