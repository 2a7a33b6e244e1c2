/*
 * Downloads a PDF and reports chapter progress. loadPdf publishes a progressing state. On success
 * it stores the body in pdfFile before emitting DOWNLOAD_PDF, so observers can read it; on failure
 * it publishes a blocking error state. reportProgress submits the activity only for positive ids
 * on a chapter and program that are both not archived, and it retries on error.
 */
package pdf.viewer

import android.annotation.SuppressLint
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import okhttp3.ResponseBody
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.functions.Consumer

class PdfViewModel(private val repository: ApiRepository) : BaseViewModel() {

    private val viewState = ViewState()
    /**
     * Shared by all reportProgress calls and never reset, so at most four retries happen over the
     * view model's life: the count goes 0 to 4 while the check is at most 3.
     */
    private var retryCount = 0
    var programChapterId = 0
    var chapterId = 0
    var pdfFile: ResponseBody? = null
    var isProgramArchived = false
    var isArchived = false

    @SuppressLint("CheckResult")
    fun loadPdf(url: String) {
        viewState.stateStatus = ViewState.Status.PROGRESSING
        stateLiveData.setValue(viewState)
        disposables.add(repository.downloadFile(url)
            .subscribe({
                if (it != null) {
                    viewState.stateStatus = ViewState.Status.GONE
                    stateLiveData.setValue(viewState)
                    // Set before the response is emitted, so the observer finds the body when
                    // DOWNLOAD_PDF arrives.
                    pdfFile = it
                    responseLiveData.setValue(ViewState.Response.DOWNLOAD_PDF)
                }
            }, {
                // The same ViewState object is changed and posted again. GONE goes out first to
                // end the progressing state, and then the blocking error with a DEFAULT response
                // follows.
                viewState.stateStatus = ViewState.Status.GONE
                stateLiveData.setValue(viewState)
                viewState.stateStatus = ViewState.Status.ERROR
                viewState.stringMessage = "Oops, sepertinya kami tidak menemukan file belajar kamu..."
                viewState.isErrorBlocking = true
                viewState.response = ViewState.Response.DEFAULT
                stateLiveData.setValue(viewState)
                it.printStackTrace()
            }))
    }

    @SuppressLint("CheckResult")
    fun reportProgress(completion: String) {
        // Any zero id or archived flag skips the request entirely, and retries pass through this
        // same check.
        if (programChapterId > 0 && chapterId > 0 && !isProgramArchived && !isArchived) {
            repository.submitActivity(programChapterId, chapterId, true, completion).subscribe(
                ResultSubscriber,
                {
                    if (retryCount <= 3) {
                        retryCount += 1
                        // A retry sends an empty completion rather than the original argument.
                        reportProgress("")
                    }
                })
        }
    }

    /**
     * Successful results are accepted and ignored.
     */
    private object ResultSubscriber : Consumer<DefaultResult> {
        override fun accept(result: DefaultResult) {
        }
    }
}
