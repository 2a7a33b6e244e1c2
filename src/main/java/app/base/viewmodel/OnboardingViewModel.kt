/*
 * Adds preferences and a repository to the base view model and downloads a document. loadDocs
 * posts progress on one reused ViewState, then on success stores the body in downloadedDocs before
 * signalling DOWNLOAD_DOCS through responseLiveData, so observers of that signal read the body
 * from downloadedDocs. On failure the same object is hidden and then switched to a blocking error.
 */
package app.base.viewmodel

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.data.repository.ApiRepository
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import okhttp3.ResponseBody

class OnboardingViewModel(@JvmField val preferences: SharedPreferences, @JvmField val repository: ApiRepository) : BaseViewModel() {

    var downloadedDocs: ResponseBody? = null
    /**
     * A single instance is posted every time, so each post hands observers the same object and
     * later changes alter what they hold.
     */
    val loadingState = ViewState()
    private var docsLoaded = false

    var navigationType: Constant.NavigationType = Constant.NavigationType.HOME

    var fileUrl = ""

    /**
     * super.onCleared already disposes the same container, so this second dispose has no further
     * effect.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    @SuppressLint("CheckResult")
    fun loadDocs(fileUrl: String) {
        loadingState.stateStatus = ViewState.Status.PROGRESSING
        stateLiveData.postValue(loadingState)

        disposables.add(repository.downloadFile(fileUrl)
                .subscribe({ response ->
                    if (response != null) {
                        loadingState.stateStatus = ViewState.Status.GONE
                        stateLiveData.postValue(loadingState)

                        downloadedDocs = response
                        responseLiveData.postValue(ViewState.Response.DOWNLOAD_DOCS)
                    }

                }, {
                    // Both posts carry the same object, now ERROR, so observers never see a
                    // separate GONE state.
                    loadingState.stateStatus = ViewState.Status.GONE
                    stateLiveData.postValue(loadingState)
                    val resposne = ViewState.Response.DEFAULT
                    loadingState.stateStatus = ViewState.Status.ERROR
                    loadingState.stringMessage = "Oops, sepertinya kami tidak menemukan file belajar kamu..."
                    loadingState.isErrorBlocking = true
                    loadingState.response = resposne
                    stateLiveData.postValue(loadingState)
                    it.printStackTrace()
                }))
    }
}
