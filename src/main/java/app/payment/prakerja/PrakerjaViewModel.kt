/*
 * Holds the voucher and OTP state shared by this flow's screens and sends the OTP request. sendOtp
 * builds a JSON body and posts it with the stored user token on an IO thread. The reply is
 * delivered on the main thread to an observer that writes sendOtpResult. programDescription,
 * voucherCode and authResult are holders filled by callers and observers.
 */
package app.payment.prakerja

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import com.squareup.moshi.Moshi
import okhttp3.MediaType
import okhttp3.RequestBody
import mu.sekolah.android.data.model.SendAuthPrakerjaModel
import mu.sekolah.android.data.model.SendOTPPrakerjaModel
import mu.sekolah.android.data.model.program.ProgramDescription
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData

class PrakerjaViewModel(sharedPreferences: SharedPreferences, val repository: ApiRepository) : BaseViewModel() {

    var programDescription = MutableLiveData<ProgramDescription>()

    var sendOtpResult = MutableLiveData<SendOTPPrakerjaModel>()

    var voucherCode = MutableLiveData<String>()

    var authResult = MutableLiveData<SendAuthPrakerjaModel>()

    fun sendOtp(programId: Int?, prakerjaId: String) {
        // The observer shares the base class's disposables and stateLiveData, so failures and
        // messages reach the same view-state stream the fragments listen to.
        val observer = object :
            ViewStateObserver<SendOTPPrakerjaModel>(disposables, stateLiveData, ViewState.Response.DEFAULT) {
            override fun showMessage(message: String?) {
                showError(message, false)
            }

            override fun handleSuccess(value: SendOTPPrakerjaModel, response: ViewState.Response) {
                sendOtpResult.value = value
            }
        }

        val token = repository.sharedPreferences.getString("userToken", "")
        // A linked map keeps insertion order, so the body serializes as prakerja_id, program_id,
        // source.
        val params = linkedMapOf("prakerja_id" to prakerjaId)
        // A null programId becomes the string "null".
        params["program_id"] = programId.toString()
        params["source"] = "android"
        val api = repository.api
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        // Observing on the main thread lets handleSuccess set the LiveData value directly, which
        // LiveData allows only there.
        api.sendOtpPrakerja(token!!, requestBody)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer)
    }


}
