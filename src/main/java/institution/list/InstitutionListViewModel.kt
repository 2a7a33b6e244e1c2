/*
 * Holds the institution list screens' shared state: the list, the next-page url, the search word
 * and the chosen filter, plus the list and filter adapters. loadInstitutions fetches every
 * institution and searchInstitutions runs a filtered search. Both send success through
 * updateInstitutions, which replaces the list and then sets responseLiveData. selectFilter copies
 * the value and label of the filter at a position into selectedValue and selectedLabel, and
 * searchInstitutions sends that value.
 */
package institution.list

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import institution.list.filter.FilterInstitutionAdapter
import app.network.ViewStateObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.FieldDataSelect
import mu.sekolah.android.data.model.InstitutionListResult
import mu.sekolah.android.data.model.Institutions
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState

class InstitutionListViewModel(val repository: ApiRepository) : BaseViewModel()
{
    @JvmField var selectedPosition = 0

    @JvmField var pageNumber = 0

    var adapter = InstitutionAdapter()

    @JvmField var filterAdapter = FilterInstitutionAdapter()

    @JvmField var filterOptions = arrayListOf<FieldDataSelect>()

    var institutions = arrayListOf<Institutions>()

    /**
     * Paired with the empty selectedValue until selectFilter sets both.
     */
    var selectedLabel = "Semua"

    var selectedValue = ""

    var nextUrl = ""

    var searchWord = ""

    fun updateInstitutions(
        result: InstitutionListResult,
        response: ViewState.Response
    )
    {
        nextUrl = if (result.nextUrl.isNotEmpty()) result.nextUrl else ""
        // Each result replaces the list with a copy rather than appending to it.
        institutions = ArrayList(result.institutions)
        // Set after the list and url are stored, so observers read the new data. Setting value
        // needs the main thread, which observeOn provides.
        responseLiveData.value = response
    }

    fun loadInstitutions()
    {
        repository.apiObserver.getInstitutions(repository.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ViewStateObserver<InstitutionListResult>(
                    this.disposables,
                    this.stateLiveData,
                    ViewState.Response.GET_INSTITUTIONS
                ) {
                    override fun handleSuccess(
                        t: InstitutionListResult,
                        response: ViewState.Response
                    )
                    {
                        updateInstitutions(t, response)
                    }

                    // Errors here pass true, while searchInstitutions passes false.
                    override fun showMessage(message: String) = showError(message, true)
                })
    }

    fun selectFilter(position: Int)
    {
        // This only guards an empty adapter. A position past the end still throws, and a null
        // value or label throws at the !! checks.
        if (filterAdapter.itemCount > 0)
        {
            filterAdapter.items[position].let {
                selectedValue = it.value!!
                selectedLabel = it.label!!
            }
        }
    }

    fun searchInstitutions()
    {
        val observer = object : ViewStateObserver<InstitutionListResult>(
            disposables,
            stateLiveData,
            ViewState.Response.GET_INSTITUTIONS)
        {
            override fun showMessage(message: String)
            {
                showError(message, false)
            }

            override fun handleSuccess(
                t: InstitutionListResult,
                response: ViewState.Response
            )
            {
                updateInstitutions(t, response)
            }
        }
        // A lone "." or ".." reloads the full list instead of searching
        if (searchWord != "." && searchWord != "..")
        {
            // Sends the chosen filter value and the search word, along with the route and the
            // "android" platform text.
            repository.apiObserver.searchInstitutions(
                repository.getToken(),
                selectedValue,
                searchWord,
                Route.INSTITUTIONS.value,
                "android"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
        else
        {
            loadInstitutions()
        }
    }
}
