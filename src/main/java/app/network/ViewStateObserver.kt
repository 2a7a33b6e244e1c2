/*
 * Base RxJava Observer that reports a request's progress into a LiveData of ViewState for the UI.
 * Subscribing marks the state PROGRESSING and stores the Disposable. onNext reads a status and
 * message from the item, then either runs the success hook and marks GONE or maps the status to a
 * special state or a shown message. onError shows messages and marks UNKNOWN. One ViewState
 * instance is changed and re-posted each time.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.network.ApiException
import mu.sekolah.android.widget.ViewState
import retrofit2.HttpException
import androidx.lifecycle.MutableLiveData

abstract class ViewStateObserver<T>(disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, response: ViewState.Response) : Observer<T>, MessageDisplay {

    val viewState = ViewState()
    val response: ViewState.Response = response
    var stateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    var disposables: CompositeDisposable = CompositeDisposable()

    init {
        this.stateLiveData = stateLiveData
        this.disposables = disposables
    }

    /**
     * onNext calls this for successful items; by default it forwards to onSuccess, which does
     * nothing unless overridden.
     */
    open fun handleSuccess(data: T, response: ViewState.Response) = onSuccess(data, response)
    open fun onSuccess(data: T, response: ViewState.Response) {}

    override fun onSubscribe(d: Disposable) {
        viewState.stateStatus = ViewState.Status.PROGRESSING
        this.stateLiveData.value = viewState

        // A disposed CompositeDisposable disposes anything added later, so a fresh one is made
        // before storing the new subscription.
        if (this.disposables.isDisposed) this.disposables = CompositeDisposable()
        this.disposables.add(d)
    }

    override fun onComplete() {

    }

    override fun onNext(t: T & Any) {
        val status: Int
        val message: String

        // Items of any other type get status 0 and so take the success path.
        when (t) {
            is BaseModel -> {
                status = t.status
                message = t.message
            }
            is String -> {
                // A String item must be a JSON object with a numeric status and a string message,
                // e.g. {"status":200,"message":"ok"}; malformed JSON or a missing field throws
                // here.
                val result = Gson().fromJson(t, JsonObject::class.java)
                status = result["status"].asInt
                message = result["message"].asString
            }
            else -> {
                status = 0
                message = ""
            }
        }

        // Any status above 200 is treated as a failure reported by the API
        if (status > 200) {
            // For example, 401 marks UNAUTHORIZED and 502 marks OBSOLETED, while 501 and 503
            // change nothing and 404 only shows the message; handleSuccess runs in none of these
            // cases.
            when (status) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    viewState.stateStatus = ViewState.Status.UNAUTHORIZED
                    stateLiveData.value = viewState
                }
                501, 503 -> {}
                502 -> {
                    viewState.stateStatus = ViewState.Status.OBSOLETED
                    stateLiveData.value = viewState
                }
                else -> {
                    showMessage(message)
                }
            }
        } else {
            // The success hook runs before the state is set to GONE, so observers see GONE only
            // after it returns.
            handleSuccess(t, response)

            viewState.stateStatus = ViewState.Status.GONE
            stateLiveData.value = viewState
        }
    }

    /**
     * The code picks a generic text by range, and a non-null message is shown after it, so both
     * can appear.
     */
    fun showHttpError(code: Int?, message: String?) {
        if (code != null) {
            when (code) {
                in 300..399 -> showMessage("Oops.. request telah dialihkan")
                in 400..499 -> showMessage("Oops.. terjadi kesalahan pada permintaan anda")
                in 500..599 -> showMessage("Oops.. terjadi kesalahan pada server, silakan coba lagi")
                else -> showMessage("Oops, sepertinya terjadi kesalahan\nsaat menghubungkan. Silahkan coba lagi…")
            }
        }

        message?.let { showMessage(it) }
    }

    fun showError(message: String?, isBlocking: Boolean = false) {
        viewState.stateStatus = ViewState.Status.ERROR
        viewState.stringMessage = message
        viewState.isErrorBlocking = isBlocking
        viewState.response = response
        stateLiveData.value = viewState
    }

    override fun onError(e: Throwable) {
        // An HttpException matches here and also falls into the else branch below, so two messages
        // are shown.
        when(e) {
            is HttpException -> showHttpError(code = e.code(), message = null)
        }

        when(e) {
            is ApiException -> {
                when (e.type) {
                    ApiException.Type.NETWORK -> showHttpError(code = null, message = "Error koneksi")
                    ApiException.Type.HTTP -> {
                        showHttpError(code = e.response?.code(), message = null)
                    }
                    ApiException.Type.UNEXPECTED -> showHttpError(code = null, message = "Unexpected Error")
                }
            }
            else -> showMessage(e.localizedMessage)
        }

        // Every error ends in UNKNOWN with the blocking and unknown flags set, whatever its type.
        viewState.stateStatus = ViewState.Status.UNKNOWN
        viewState.isErrorBlocking = true
        viewState.isErrorUnknown = true
        stateLiveData.value = viewState
    }
}
