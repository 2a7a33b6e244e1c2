/*
 * Passes a successful InstitutionListResult to InstitutionListViewModel.updateInstitutions, which
 * stores it and posts the response type. Error text goes to showError with true as the flag.
 */
package institution.list

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.InstitutionListResult
import mu.sekolah.android.widget.ViewState

class InstitutionListObserver(
    val viewModel: InstitutionListViewModel,
    disposables: CompositeDisposable,
    liveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<InstitutionListResult>(disposables, liveData, response)
{
    override fun handleSuccess(
        t: InstitutionListResult,
        response: ViewState.Response
    )
    {
        viewModel.updateInstitutions(t, response)
    }

    override fun showMessage(message: String)
    {
        showError(message, true)
    }
}
