/*
 * Sorts a reference field list into the five field lists held by ProfileViewModel, then posts the
 * response. Each item is routed by its type string, and failures post the message together with
 * GET_REFERENCE_LIST.
 */
package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.FieldDataSelect
import mu.sekolah.android.data.model.ReferenceFieldModel
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class ReferenceListObserver(
    private val viewModel: ProfileViewModel,
    disposable: CompositeDisposable,
    responseLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
        viewModel.messages.value = errorMessage
        viewModel.viewState.value = ViewState.Response.GET_REFERENCE_LIST
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        val model = it as ReferenceFieldModel
        // Clearing first makes a repeated load replace the lists instead of appending; with null
        // or empty data all five stay empty.
        viewModel.educationFields.clear()
        viewModel.subjectFields.clear()
        viewModel.levelFields.clear()
        viewModel.typeFields.clear()
        viewModel.otherFields.clear()
        if (model.data.isNullOrEmpty().not()) {
            val list = arrayListOf<FieldDataSelect>().apply {
                addAll(model.data.orEmpty())
            }
            list.forEach {
                // gender, religion, education and occupation go to educationFields, subjectFields,
                // levelFields and otherFields; items with any other type are dropped.
                when (it.type) {
                    "gender" -> viewModel.educationFields.add(it)
                    "religion" -> viewModel.subjectFields.add(it)
                    "education" -> {
                        viewModel.levelFields.add(it)
                        // An education item whose level reads "advanced" is kept in both
                        // levelFields and typeFields.
                        if (it.level.toString() == "advanced") viewModel.typeFields.add(it)
                    }
                    "occupation" -> viewModel.otherFields.add(it)
                }
            }
        }
        viewModel.responseLiveData.value = response
    }
}
