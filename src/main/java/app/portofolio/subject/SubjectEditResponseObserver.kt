/*
 * Applies view-model responses to SubjectEditFragment. Loaded edit data fills the list and sets up
 * the Save area, and a submit response closes the screen with an OK result.
 */
package app.portofolio.subject

import android.app.Activity
import androidx.lifecycle.Observer
import app.util.visible
import mu.sekolah.android.widget.ViewState

class SubjectEditResponseObserver<T>(private val fragment: SubjectEditFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        // A null value is skipped. A non-null value that is not a ViewState.Response throws
        // ClassCastException.
        val response = t as ViewState.Response? ?: return
        when (response) {
            ViewState.Response.GET_PORTOFOLIO_COMPETENCY_EDIT -> {
                val competencies = fragment.viewModel.competencies
                fragment.mViewDataBinding.containerSave.visible = !competencies.isNullOrEmpty()
                fragment.mViewDataBinding.btnSave.isEnabled =
                    fragment.viewModel.hasCheckedCompetencies()
                // A null or empty list hides the Save container and leaves the adapter's current
                // items untouched.
                if (!competencies.isNullOrEmpty()) {
                    fragment.adapter?.setCompetencies(competencies, false)
                }
            }
            ViewState.Response.SUBMIT_PORTOFOLIO_COMPETENCY -> {
                // RESULT_OK makes the list screen reload when it receives request code PORTOFOLIO_EDIT_REQUEST_CODE.
                fragment.activity!!.setResult(Activity.RESULT_OK)
                fragment.activity!!.finish()
            }
            else -> return
        }
    }
}
