/*
 * Fetches pages of history from the repository API on the IO scheduler and handles the results on
 * the main thread. On each success, every item gets typeItem 0, histories and nextUrl take the
 * page's values, and the observer's response kind (GET_HISTORY or LOAD_MORE_HISTORY) is posted to
 * responseLiveData, where fragment observers read the stored fields. Error messages go to
 * showError.
 */
package app.history.purchase

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.history.adapter.HistoryAdapter
import app.network.ViewStateObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.HistoriesResult
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.widget.ViewState

class HistoryViewModel(private val repository: ApiRepository) : BaseViewModel() {
    /**
     * Holds only the most recently delivered page, because each success replaces the list instead
     * of appending to it.
     */
    var histories: ArrayList<HistoryV2> = arrayListOf()
    val historyAdapter: HistoryAdapter = HistoryAdapter()
    /**
     * An empty string marks that no further page exists, and the fragments and their scroll
     * listeners test this with TextUtils.isEmpty.
     */
    var nextUrl = ""

    // Stores the page and its next-page link, then notifies the observers
    private fun applyResult(historiesResult: HistoriesResult, response: ViewState.Response) {
        nextUrl = if (historiesResult.nextUrl.isNotEmpty()) historiesResult.nextUrl else ""
        histories = ArrayList<HistoryV2>(historiesResult.histories)
        // The fields are set before the response is posted, so observers read this page's data;
        // setValue needs the main thread, which observeOn provides.
        responseLiveData.setValue(response)
    }

    fun loadHistories() {
        val stateObserver: ViewStateObserver<HistoriesResult> = object : ViewStateObserver<HistoriesResult>(disposables, stateLiveData, ViewState.Response.GET_HISTORY) {
            override fun showMessage(string: String?) {
                showError(string, true)
            }

            override fun handleSuccess(historiesResult: HistoriesResult, response: ViewState.Response) {
                for (history in historiesResult.histories) {
                    history.typeItem = 0
                }
                applyResult(historiesResult, response)
            }
        }
        // The token is read from shared preferences under "userToken", with an empty string when
        // the key is absent.
        repository.api.getHistoriesV2(repository.sharedPreferences.getString("userToken", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stateObserver)
    }

    /**
     * Fetches the page at url with repository.getToken() and tags the result LOAD_MORE_HISTORY, so
     * observers apply it through the delayed task.
     */
    fun loadMoreHistories(url: String) {
        val stateObserver = object : ViewStateObserver<HistoriesResult>(disposables, stateLiveData, ViewState.Response.LOAD_MORE_HISTORY) {
            override fun showMessage(string: String?) {
                showError(string, true)
            }

            override fun handleSuccess(historiesResult: HistoriesResult, response: ViewState.Response) {
                for (history in historiesResult.histories) {
                    history.typeItem = 0
                }
                applyResult(historiesResult, response)
            }
        }
        repository.api.loadMoreHistory(repository.getToken(), url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stateObserver)
    }

}
