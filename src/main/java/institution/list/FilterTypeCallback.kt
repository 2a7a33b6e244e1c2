/*
 * Rebuilds the view model's filter options from a reference-field response. It clears the options,
 * puts a "Semua" entry with a null first field at position 0, then appends only the entries whose
 * type is "institution_type", and finally hands the list to the filter adapter. Messages are
 * routed to showError with false as the second argument. A null or empty data list leaves the
 * existing options and the adapter untouched.
 */
package institution.list

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver as Callback
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.FieldDataSelect
import mu.sekolah.android.data.model.ReferenceFieldModel
import mu.sekolah.android.widget.ViewState

class FilterTypeCallback(private val viewModel : InstitutionListViewModel,
                         disposables: CompositeDisposable,
                         stateLiveData: MutableLiveData<ViewState>,
                         responseType: ViewState.Response) :
    Callback<ReferenceFieldModel>(disposables, stateLiveData, responseType) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(responseBody: ReferenceFieldModel, responseType: ViewState.Response) {
        responseBody.run {
            data?.let { list ->
                if(list.isNotEmpty()) {
                    viewModel.filterOptions.clear()

                    val defaultAll = FieldDataSelect(null,"","Semua",null,null)
                    viewModel.filterOptions.add(0,defaultAll)

                    // Entries of every other type are skipped. For example, three items typed
                    // institution_type, other and institution_type give three options: the default
                    // entry plus two.
                    list.indices.forEach {
                        when(list[it].type){
                            "institution_type" -> {
                                viewModel.filterOptions.add(list[it])
                            }
                        }
                    }

                    viewModel.filterAdapter.setData(viewModel.filterOptions)
                }
            }
        }
    }
}
