/*
 * Holds sign-in input and OTP state and runs the sign-in, OTP and new-password calls. Each call
 * wraps its result in a ViewStateObserver tied to disposables, stateLiveData and one Response tag.
 * On success it stores any result, then posts that tag to responseLiveData, which the fragments'
 * observers switch on. Failures pass their message to showError with false.
 */
package app.signin

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.data.model.RequestOtpData
import mu.sekolah.android.data.model.RequestOtpResult
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.data.model.userprofile.UserProfile
import mu.sekolah.android.util.Host
import mu.sekolah.android.widget.ViewState.Response
import okhttp3.MediaType
import okhttp3.RequestBody

class SignInViewModel(
    val sharedPreferences: SharedPreferences,
    val repository: ApiRepository
) : BaseViewModel() {

  /**
   * Both sign-in methods set this from the returned token before their response is posted.
   * AccountCallback reads it with !!, so a sign-in must have succeeded first.
   */
  var userProfile: UserProfile? = null
  var requestOtpData: RequestOtpData? = null
  var email = ""
  var password = ""
  var otpRequestId = ""
  var otpDestination = ""
  @JvmField var phoneNumber = ""
  var googleIdToken = ""
  /**
   * In milliseconds: applyOtpData multiplies otpRetryDelay by 1000, e.g. 30 becomes 30000.
   */
  var otpRetryDelayMs = 0L
  var otpRetryRemaining = 0
  var otpFailRemaining = 0

  override fun onCleared() {
    super.onCleared()
    disposables.apply {
      clear()
      dispose()
    }
  }

  fun requestNewPassword() {
    val disposable = object : ViewStateObserver<DefaultResult>(disposables, stateLiveData, Response.REQUEST_NEW_PASSWORD) {
      override fun showMessage(message: String) {
        showError(message, false)
      }

      override fun handleSuccess(data: DefaultResult, response: Response) {
        responseLiveData.value = response
      }
    }

    // The body is {"email": email}. The call runs on the io scheduler and its result returns on
    // the main thread, where setting responseLiveData.value is allowed.
    repository.api
        .requestNewPassword(Host.defaultToken(), RequestBody.create(MediaType.parse("application/json"), Moshi.Builder().build().adapter(Map::class.java).toJson(linkedMapOf("email" to email))))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(disposable)
  }

  fun requestOtp() {
    val disposable = object : ViewStateObserver<RequestOtpResult>(disposables, stateLiveData, Response.REQUEST_OTP) {
      override fun showMessage(message: String) {
        showError(message, false)
      }

      override fun handleSuccess(data: RequestOtpResult, response: Response) {
        // Keeps the raw data and copies its fields into the flat OTP vars before observers hear
        // REQUEST_OTP.
        requestOtpData = data.data
        applyOtpData(data.data)
        responseLiveData.value = response
      }
    }

    // With an empty phoneNumber no request is made and no state changes. Otherwise the call sends
    // method "sms-otp" with the local number, e.g. "+6281234567" goes out as "081234567".
    if (phoneNumber.isNotEmpty())
      repository.api
          .requestOtp(
              Host.defaultToken(),
              RequestBody.create(MediaType.parse("application/json"),
                  Moshi.Builder().build().adapter(Map::class.java).toJson(
                      linkedMapOf(
                          "method" to "sms-otp",
                          // "+" and a two-digit country code are replaced by the local "0" prefix
                          "phone" to "0${phoneNumber.run { if (this.startsWith("+")) this.substring(3, this.length) else "" }}")
                  )
              )
          )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(disposable)
  }

  fun applyOtpData(data: RequestOtpData?) {
    // A null data gives otpRequestId the text "null" and zero for every counter.
    otpRequestId = "${data?.otpRequestId}"
    otpRetryRemaining = data?.otpRetryRemaining ?: 0
    otpRetryDelayMs = (data?.otpRetryDelay ?: 0L).times(1000)
    otpFailRemaining = data?.otpFailRemaining ?: 0
  }

  fun signInWithGoogle() {
    val disposable = object : ViewStateObserver<String>(disposables, stateLiveData, Response.SIGN_IN_WITH_GOOGLE) {

      override fun showMessage(message: String) = showError(message, false)

      override fun handleSuccess(token: String, response: Response) {
        // userProfile and the saved login are both in place before the response is posted, so code
        // reacting to it can read them.
        userProfile = Profile(token).baseUserProfile
        saveLogin(sharedPreferences, token)
        responseLiveData.value = response
      }
    }

    repository.signInWithGoogle(googleIdToken).subscribe(disposable)
  }

  fun signInWithPassword() {
    val disposable = object : ViewStateObserver<String>(disposables, stateLiveData, Response.SIGN_IN_WITH_PASSWORD) {
      override fun showMessage(message: String) {
        showError(message, false)
      }

      override fun handleSuccess(data: String, response: Response) {
        userProfile = Profile(data).baseUserProfile
        saveLogin(sharedPreferences, data)
        responseLiveData.value = response
      }
    }

    // Posts email and password as JSON. map reads the response body into a String, and that String
    // serves as the token for Profile and saveLogin.
    repository.api.
		signInWithPassword(Host.defaultToken(),RequestBody.create(MediaType.parse("application/json"),
		Moshi.Builder().build().adapter(Map::class.java).toJson(
		linkedMapOf("email" to email,"password" to password))))
	.subscribeOn(Schedulers.io())
	.observeOn(AndroidSchedulers.mainThread())
	.map { it.string() }
	.subscribe(disposable)

  }
}
