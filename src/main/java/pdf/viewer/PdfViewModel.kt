package pdf.viewer

import android.annotation.SuppressLint
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import d1.c0
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import y0.b.a0.g_2

class PdfViewModel(private val repository: ApiRepository) : BaseViewModel() {

    private val viewState = ViewState()
    private var retryCount = 0
    var programChapterId = 0
    var chapterId = 0
    var pdfFile: c0? = null
    var isProgramArchived = false
    var isArchived = false

    @SuppressLint("CheckResult")
    fun loadPdf(url: String) {
        // The progress state is emitted before the request so the loading view shows while the
        // download runs.
        viewState.setStateStatus(ViewState.Status.PROGRESSING)
        stateLiveData.j(viewState)
        repository.downloadFile(url)
            .subscribe({
                // A null body leaves the state at PROGRESSING and emits no response.
                if (it != null) {
                    viewState.setStateStatus(ViewState.Status.GONE)
                    stateLiveData.j(viewState)
                    pdfFile = it
                    responseLiveData.j(ViewState.Response.DOWNLOAD_PDF)
                }
            }, {
                // GONE is emitted first, then the same ViewState object is set to ERROR and
                // emitted again.
                viewState.setStateStatus(ViewState.Status.GONE)
                stateLiveData.j(viewState)
                viewState.setStateStatus(ViewState.Status.ERROR)
                viewState.message = "Oops, sepertinya kami tidak menemukan file belajar kamu..."
                viewState.showMessage = true
                viewState.response = ViewState.Response.DEFAULT
                stateLiveData.j(viewState)
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun reportProgress(completion: String) {
        // Nothing is sent unless both ids are above zero and neither the program nor the content
        // is archived.
        if (programChapterId > 0 && chapterId > 0 && !isProgramArchived && !isArchived) {
            repository.submitActivity(programChapterId, chapterId, true, completion).subscribe(
                ResultSubscriber,
                {
                    // retryCount is never reset, so this view model retries at most four times in
                    // its whole life. Retries send "" whatever completion was first passed.
                    if (retryCount <= 3) {
                        retryCount += 1
                        reportProgress("")
                    }
                })
        }
    }

    private object ResultSubscriber : g_2<DefaultResult> {
        override fun accept(result: DefaultResult?) {
        }
    }
}
